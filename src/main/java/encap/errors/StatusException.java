/*
 * Error-code exception with an optional integer status code and a constructor that takes a cause.
 * toString wraps the superclass details and the status code in square brackets after the class
 * name.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import app.crash.NativeUtil;

/**
 * Exception with a status code included.
 */
public class StatusException extends ErrorCodeException {
    /**
     * Set only by the constructor that takes it; the two other constructors leave it null.
     */
    public final Integer statusCode;

    public StatusException(String message, ErrorCode encapErrorCode) {
        super(message, encapErrorCode);
        statusCode = null;
    }

    public StatusException(String message, Throwable cause, ErrorCode encapErrorCode) {
        super(message, cause, encapErrorCode);
        statusCode = null;
    }

    public StatusException(String message, ErrorCode encapErrorCode, Integer statusCode) {
        super(message, encapErrorCode);
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StatusException.class.getName()).append('[');
        appendDetails(builder);
        builder.append(NativeUtil.getString(14060));
        // A missing code is appended as the text null.
        builder.append(statusCode);
        builder.append(']');
        return builder.toString();
    }

}
