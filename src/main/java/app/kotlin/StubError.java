/*
 * Error subtype whose one-argument constructor rejects a null message after the superclass has
 * received it.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StubError extends Error {
    public StubError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, NativeUtil.a(8864));
    }

    public StubError(String message, Throwable cause) {
        super(message, cause);
    }
}
