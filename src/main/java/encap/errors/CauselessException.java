/*
 * Error-code exception whose constructor accepts a cause but always hands the superclass null as
 * the cause.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

public class CauselessException extends ErrorCodeException {

    public CauselessException(String message, Throwable cause, ErrorCode encapErrorCode) {
        super(message, null, encapErrorCode);
    }
}
