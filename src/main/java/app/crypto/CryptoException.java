/*
 * A checked exception that stores an optional cause in its own field. getCause returns that field,
 * which is null when the one-argument constructor was used.
 */
package app.crypto;

public class CryptoException extends Exception {

    public Throwable cause;

    public CryptoException(String text) {
        super(text);
    }

    public CryptoException(String text, Throwable cause) {
        super(text);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
