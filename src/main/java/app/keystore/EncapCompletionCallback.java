package app.keystore;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.logging.Logger2;
import app.session.AuthCallback;
import app.session.CompletionResult;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

/**
 * Completes completer with Unit.INSTANCE on success and fails it with the given exception on failure.
 */
public final class EncapCompletionCallback implements AuthCallback<CompletionResult> {
    public final CompletableDeferred<Unit> completer;

    public EncapCompletionCallback(CompletableDeferred<Unit> completer) {
        this.completer = completer;
    }

    @Override // app.session.AuthCallback
    public void onSuccess(CompletionResult result) {
        Object[] args = new Object[0];
        Logger2.d(NativeUtil.a(5296), args);
        this.completer.complete(Unit.INSTANCE);
    }

    @Override // app.session.AuthCallback
    public void onFailure(ErrorCodeException errorCodeException) {
        // No null fallback here, unlike the other callbacks: the exception reaches
        // Intrinsics.checkNotNull before getLocalizedMessage is called.
        Intrinsics.checkNotNull(errorCodeException);
        String localizedMessage = errorCodeException.getLocalizedMessage();
        Logger2.e(Intrinsics.stringPlus(NativeUtil.a(5297), localizedMessage));
        this.completer.completeExceptionally(errorCodeException);
    }
}
