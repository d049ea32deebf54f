/*
 * Reads a stored value and a flag through a SharedPrefsStore. initStorage checks that the value
 * and flag can be read, and otherwise falls back to an object entry, setting the flag and
 * rewriting the value. hasChangedValue runs initStorage first and then compares the stored value
 * with a decoded constant. readStoredValue returns a decoded default when its read fails.
 */
package app.crypto;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

public class PersistentValueStore
{
    public PersistentStore storage;

    public PersistentValueStore(SharedPrefsStore source) {
        this.storage = source;
    }

    public final boolean hasChangedValue() {
        boolean result = false;
        if (initStorage()) {
            try {
                String retrievedVFlag = ((SharedPrefsStore) this.storage).getString(StringConstants.storedValueKey);
                // True only when storage initialises and the stored value differs from the
                // constant. A storage failure leaves the result false.
                result = !(StringDecoder.StringDecryptor.decrypt(4108).equals(retrievedVFlag));
            } catch (CryptoErrors.StorageFailure e) {
            }
        }
        return result;
    }

    public final boolean initStorage() {
        boolean initialized;
        try {
            ((SharedPrefsStore) this.storage).getString(StringConstants.storedValueKey);
            initialized = ((SharedPrefsStore) this.storage).readBoolean(StringConstants.flagKey);
        } catch (PersistentStorageException e) {
            try {
                ((SharedPrefsStore) this.storage).getObject(StringConstants.objectKey);
                // Reading the object entry successfully counts as initialised. If that read fails,
                // false is returned and nothing is written.
                initialized = true;
            } catch (PersistentStorageException | RuntimeException ignored) {
                return false;
            }
            // Sets the flag and, when the value key exists, overwrites the value with a decoded
            // string. Failures here are ignored, and the result stays true.
            try {
                ((SharedPrefsStore) this.storage).putFlag(true, StringConstants.flagKey);
                if (((SharedPrefsStore) this.storage).isKeyKnown(StringConstants.storedValueKey)) {
                    ((SharedPrefsStore) this.storage).putString(StringDecoder.StringDecryptor.decrypt(4109), StringConstants.storedValueKey);
                }
            } catch (PersistentStorageException | RuntimeException ignored) {
            }
        }
        return initialized;
    }

    public final String readStoredValue() {
        try {
            return ((SharedPrefsStore) this.storage).getString(StringConstants.storedValueKey);
        } catch (CryptoErrors.StorageFailure e) {
            return StringDecoder.StringDecryptor.decrypt(4107);
        }
    }
}
