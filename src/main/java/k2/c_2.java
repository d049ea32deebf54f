package k2;

import app.session.AuthCallback;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * AuthCallback under the short name AuthManager's callbacks use: b is onSuccess, c is onFailure.
 */
public abstract class c_2<T> implements AuthCallback<T> {
    public abstract void b(T data);

    public abstract void c(ErrorCodeException err);

    @Override
    public final void onSuccess(T data) {
        b(data);
    }

    @Override
    public final void onFailure(ErrorCodeException err) {
        c(err);
    }
}
