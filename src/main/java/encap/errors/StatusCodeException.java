/*
 * Error-code exception that can also carry a nullable integer status code, set by the
 * three-argument constructor and left null by the other one. toString puts the class name, the
 * superclass details and the status code inside square brackets.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import app.crash.NativeUtil;

/**
 * Exception with a status code included.
 */
public class StatusCodeException extends ErrorCodeException {
    /**
     * Null when the exception was built without a status code.
     */
    public final Integer statusCode;

    public StatusCodeException(String message, ErrorCode encapErrorCode) {
        super(message, encapErrorCode);
        statusCode = null;
    }

    public StatusCodeException(String message, ErrorCode encapErrorCode, Integer statusCode) {
        super(message, encapErrorCode);
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StatusCodeException.class.getName()).append('[');
        appendDetails(builder);
        builder.append(NativeUtil.getString(13955));
        // A missing code is appended as the text null.
        builder.append(statusCode);
        builder.append(']');
        return builder.toString();
    }

}
