package app.keystore;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import de.evtavo.securego.repos.DataCenter;

import ha.n_2;

import app.kotlin.q_2;

import x.k_2;

import app.logging.Logger2;
import app.session.AuthCallback;
import app.session.OperationResult;

import app.crash.NativeUtil;

/**
 * Completes {@link #completer} when the operation for {@link #dataCenter} succeeds. On failure it
 * runs {@link #update} if set and fails the completer, using the fallback's default error when no
 * exception is given.
 */
public final class DataCenterCallback implements AuthCallback<OperationResult> {
    public final n_2<q_2> completer;
    public final DataCenter dataCenter;
    public final x9.a_2<q_2> update;
    public final AuthManager fallback;

    public DataCenterCallback(DataCenter dataCenter, n_2<q_2> completer, x9.a_2<q_2> update, AuthManager fallback) {
        this.dataCenter = dataCenter;
        this.completer = completer;
        this.update = update;
        this.fallback = fallback;
    }

    @Override // app.session.AuthCallback
    public void onSuccess(OperationResult result) {
        // The log text is NativeUtil.a(5196), then the data center, then NativeUtil.a(5197).
        Logger2.d(androidx.activity.c_2.a(NativeUtil.a(5196)).append(this.dataCenter).append(NativeUtil.a(5197)).toString());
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
        Logger2.e(k_2.o(NativeUtil.a(5198), localizedMessage));
        x9.a_2<q_2> update = this.update;
        // update is optional; when null this step is skipped.
        if (update != null) {
            // update.b() runs before completer.v, so its effects come before the failure is
            // reported.
            update.b();
        }
        n_2<q_2> completer = this.completer;
        // completer.v never receives null: fallback.defaultError stands in for a missing
        // exception.
        completer.v(errorCodeException == null ? this.fallback.defaultError : errorCodeException);
    }
}
