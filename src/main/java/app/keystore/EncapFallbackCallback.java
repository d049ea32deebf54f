package app.keystore;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import ha.n_2;

import app.kotlin.q_2;

import x.k_2;

import app.logging.Logger2;
import app.session.AuthCallback;
import app.session.OperationResult;

import app.crash.NativeUtil;

/**
 * Completes {@link #completer} on success; on failure fails it, using the fallback's default error
 * when no exception is given.
 */
public final class EncapFallbackCallback implements AuthCallback<OperationResult> {
    public final n_2<q_2> completer;
    public final AuthManager fallback;

    public EncapFallbackCallback(n_2<q_2> completer, AuthManager fallback) {
        this.completer = completer;
        this.fallback = fallback;
    }

    @Override // app.session.AuthCallback
    public void onSuccess(OperationResult result) {
        Object[] args = new Object[0];
        Logger2.d(NativeUtil.a(5379), args);
        this.completer.C(q_2.a);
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
        Logger2.e(k_2.o(NativeUtil.a(5380), localizedMessage));
        n_2<q_2> completer = this.completer;
        // completer.v never receives null: fallback.defaultError stands in for a missing
        // exception. Unlike DataCenterCallback, nothing runs first.
        completer.v(errorCodeException == null ? this.fallback.defaultError : errorCodeException);
    }
}
