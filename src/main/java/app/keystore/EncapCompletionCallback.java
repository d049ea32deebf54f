package app.keystore;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import app.logging.Logger2;
import app.session.AuthCallback;
import app.session.CompletionResult;

import ha.n_2;

import app.kotlin.q_2;

import x.k_2;

import app.crash.NativeUtil;

/**
 * Completes completer with q_2.a on success and fails it with the given exception on failure.
 */
public final class EncapCompletionCallback implements AuthCallback<CompletionResult> {
    public final n_2<q_2> completer;

    public EncapCompletionCallback(n_2<q_2> completer) {
        this.completer = completer;
    }

    @Override // app.session.AuthCallback
    public void onSuccess(CompletionResult result) {
        Object[] args = new Object[0];
        Logger2.d(NativeUtil.a(5296), args);
        this.completer.C(q_2.a);
    }

    @Override // app.session.AuthCallback
    public void onFailure(ErrorCodeException errorCodeException) {
        // No null fallback here, unlike the other callbacks: the exception reaches k_2.g before
        // getLocalizedMessage is called.
        k_2.g(errorCodeException);
        String localizedMessage = errorCodeException.getLocalizedMessage();
        Logger2.e(k_2.o(NativeUtil.a(5297), localizedMessage));
        this.completer.v(errorCodeException);
    }
}
