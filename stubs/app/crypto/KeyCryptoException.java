package app.crypto;

import encap.errors.CryptoException;

/**
 * Stand-in for the security SDK's key error, written from its callers (SecureStore, CipherUtil): a failed key
 * generation, encoding or key-store operation (clientErrorCrypto).
 */
public class KeyCryptoException extends CryptoException {
    public KeyCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
