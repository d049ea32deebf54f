/*
 * Error-code exception fixed to ErrorCode.clientErrorIntegrity, built from a message alone or from
 * a message and a cause.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

public class IntegrityException extends ErrorCodeException {
    public IntegrityException(String message) {
        super(message, ErrorCode.clientErrorIntegrity);
    }

    public IntegrityException(String message, Throwable cause) {
        super(message, cause, ErrorCode.clientErrorIntegrity);
    }

}
