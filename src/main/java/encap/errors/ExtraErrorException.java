/*
 * Error-code exception with three constructors; those taking an int extraErrorCode pass only the
 * message, any cause and the error code to the superclass, and this class keeps no field for the
 * int.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

public class ExtraErrorException extends ErrorCodeException {

    public ExtraErrorException(String message, ErrorCode encapErrorCode, int extraErrorCode) {
        super(message, encapErrorCode);
    }

    public ExtraErrorException(String message, Throwable cause, ErrorCode encapErrorCode) {
        super(message, cause, encapErrorCode);
    }

    public ExtraErrorException(String message, Throwable cause, ErrorCode encapErrorCode, int extraErrorCode) {
        super(message, cause, encapErrorCode);
    }
}
