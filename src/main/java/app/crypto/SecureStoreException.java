/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.crypto;

public class SecureStoreException extends RuntimeException {
	public SecureStoreException(final String message) {
		super(message);
	}
}
