package app.crypto;

/**
 * Stand-in for the security SDK's storage failure, written from its callers (SecureStore, PersistentValueStore,
 * the stores): an entry that can't be read or written. Unchecked, as the stores' readers throw it without
 * declaring it; CryptoErrors.StorageFailure is the one the stores throw.
 */
public class StorageFailure extends RuntimeException {
    public StorageFailure(String message) {
        super(message);
    }

    public StorageFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
