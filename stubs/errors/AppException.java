package errors;

import com.google.firebase.components.DependencyException;

/**
 * firebase-components' DependencyException under the name di's copies throw, with the status code
 * they pass (always 1 there).
 */
public class AppException extends DependencyException {
    public final int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }
}
