/*
 * AppException for component errors that always passes code 1 along with the caller's message.
 */
package di;

import errors.AppException;

public class ComponentException extends AppException {
    public ComponentException(String message) {
        super(message, 1);
    }
}
