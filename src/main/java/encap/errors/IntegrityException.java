package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.a_2;

/**
 * Both constructors use clientErrorIntegrity and differ only in attaching a cause.
 */
public class IntegrityException extends ErrorCodeException {
    public IntegrityException(String message) {
        super(message, a_2.clientErrorIntegrity);
    }

    public IntegrityException(String message, Throwable cause) {
        super(message, cause, a_2.clientErrorIntegrity);
    }

}
