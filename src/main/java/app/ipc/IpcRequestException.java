/*
 * A checked exception used to fail IPC requests, carrying a message and an optional cause.
 */
package app.ipc;

import app.crash.NativeUtil;

import checks.NullChecks;

public final class IpcRequestException extends Exception {
    public IpcRequestException(String message, int unused) {
        super(message);
        // This constructor null-checks the message; the other one also accepts a null cause.
        NullChecks.checkParameterNotNull(message, NativeUtil.decode(5381));
    }

    public IpcRequestException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
