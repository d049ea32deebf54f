/*
 * Checked exception carrying a message and a GeneralSecurityException, which getCause returns from
 * its own cause field.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public final class SecurityWrapperException extends Exception {
    public Throwable cause;

    public SecurityWrapperException(String message, GeneralSecurityException cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
