package app.session;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Receives the outcome of one controller operation.
 */
public interface AuthCallback<T> {
    void onSuccess(T result);

    /**
     * The security SDK's copies (app/crypto, com/ixlevan) override the failure under the name onError; each of the
     * two names hands on to the other, so an implementation overrides one of them.
     */
    default void onFailure(ErrorCodeException errorCodeException) {
        onError(errorCodeException);
    }

    default void onError(ErrorCodeException errorCodeException) {
        onFailure(errorCodeException);
    }

    /** onSuccess under the name the security SDK's copies call it by. */
    default void onResult(T result) {
        onSuccess(result);
    }
}
