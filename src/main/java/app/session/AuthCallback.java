package app.session;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Receives the outcome of one controller operation.
 */
public interface AuthCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorCodeException errorCodeException);
}
