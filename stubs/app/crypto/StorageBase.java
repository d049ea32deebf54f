package app.crypto;

/**
 * Stand-in for the security SDK's storage helper base, written from StoreHelper: the prefix of its error messages
 * and fail, which ends a storage step with a StorageFailure.
 */
public class StorageBase {
    public static final String errorPrefix = "Could not store the value ";

    public static void fail(String message, Throwable cause) {
        throw new CryptoErrors.StorageFailure(message, cause);
    }
}
