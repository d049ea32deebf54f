package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.a_2;

/**
 * Message, optional cause and error code go straight to ErrorCodeException.
 */
public class ExtraErrorException extends ErrorCodeException {

    public ExtraErrorException(String message, a_2 encapErrorCode, int extraErrorCode) {
        super(message, encapErrorCode);
    }

    public ExtraErrorException(String message, Throwable cause, a_2 encapErrorCode) {
        super(message, cause, encapErrorCode);
    }

    public ExtraErrorException(String message, Throwable cause, a_2 encapErrorCode, int extraErrorCode) {
        super(message, cause, encapErrorCode);
    }
}
