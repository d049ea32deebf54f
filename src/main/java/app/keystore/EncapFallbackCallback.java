package app.keystore;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;
import app.session.AuthCallback;
import app.session.OperationResult;

import app.crash.NativeUtil;

/**
 * Completes {@link #completer} on success; on failure fails it, using the fallback's default error
 * when no exception is given.
 */
public final class EncapFallbackCallback implements AuthCallback<OperationResult> {
    public final CompletableDeferred<Unit> completer;
    public final AuthManager fallback;

    public EncapFallbackCallback(CompletableDeferred<Unit> completer, AuthManager fallback) {
        this.completer = completer;
        this.fallback = fallback;
    }

    @Override // app.session.AuthCallback
    public void onSuccess(OperationResult result) {
        Object[] args = new Object[0];
        Logger2.d(NativeUtil.a(5379), args);
        this.completer.complete(Unit.INSTANCE);
    }

    @Override // app.session.AuthCallback
    public void onFailure(ErrorCodeException errorCodeException) {
        String localizedMessage;
        // A null exception is accepted; the log line then carries a null message.
        if (errorCodeException == null) {
            localizedMessage = null;
        } else {
            localizedMessage = errorCodeException.getLocalizedMessage();
        }
        Logger2.e(Intrinsics.stringPlus(NativeUtil.a(5380), localizedMessage));
        CompletableDeferred<Unit> completer = this.completer;
        // completer.completeExceptionally never receives null: fallback.defaultError stands in
        // for a missing exception. Unlike DataCenterCallback, nothing runs first.
        completer.completeExceptionally(errorCodeException == null ? this.fallback.defaultError : errorCodeException);
    }
}
