/*
 * A checked exception with no added state, built empty, from a message, or around a cause.
 */
package app.errors;

public final class WrappedException extends Exception {
    public WrappedException() {}

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
