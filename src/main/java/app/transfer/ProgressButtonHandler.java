/*
 * Supplies one shared block for showProgress that leaves the ProgressParams unchanged: invoke
 * casts its argument, throws if it is null, and returns Unit.
 */
package app.transfer;

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Configuration block for the progress button that only checks its argument.
public final class ProgressButtonHandler extends Lambda implements Function1 {
    /**
     * A single stateless instance serves every call.
     */
    public static final ProgressButtonHandler INSTANCE = new ProgressButtonHandler();

    public ProgressButtonHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((com.github.razir.progressbutton.ProgressParams) obj, NativeUtil.a(7628));
        return Unit.INSTANCE;
    }
}
