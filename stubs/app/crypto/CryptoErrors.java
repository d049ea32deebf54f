package app.crypto;

/**
 * BouncyCastle's OutputLengthException under the name GcmEngine throws (output buffer too short).
 */
public class CryptoErrors extends org.bouncycastle.crypto.OutputLengthException {

    public CryptoErrors(String message) {
        super(message);
    }

    /**
     * The security SDK's storage failure under the name PersistentValueStore catches: app.crypto.StorageFailure (an
     * entry that can't be read or written), the one the stores throw.
     */
    public static class StorageFailure extends app.crypto.StorageFailure {
        public StorageFailure(String message) {
            super(message);
        }

        public StorageFailure(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
