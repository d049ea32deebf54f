/*
 * An IllegalStateException whose getCause returns the exception given to the constructor, kept in
 * error.
 */
package app.crypto;

public final class WrappedStateException extends IllegalStateException {
    public Throwable error;

    public WrappedStateException(String desc, Exception m) {
        super(desc);
        this.error = m;
    }

    @Override
    public final Throwable getCause() {
        return this.error;
    }
}
