/*
 * Error-code exception built from a message alone, always carrying
 * ErrorCode.clientErrorNotActivated.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

/**
 * Signals that the client is not activated.
 */
public class NotActivatedException extends ErrorCodeException {
    public NotActivatedException(String message) {
        super(message, ErrorCode.clientErrorNotActivated);
    }

}
