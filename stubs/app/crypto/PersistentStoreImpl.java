package app.crypto;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * The security SDK's persistent store (SharedPrefsStore) under the name SecureStore casts it to, with the members
 * SecureStore reaches under that name; backend is the store's encrypted preference store.
 */
public class PersistentStoreImpl extends SharedPrefsStore {
    public final StorageOwner backend;

    public PersistentStoreImpl(StorageBackendImpl store) {
        super(store);
        this.backend = store;
    }

    /** Removes the key in the open transaction (it is committed with the transaction). */
    public void markForDeletion(String key) throws IOException, GeneralSecurityException, PersistentStorageException {
        NativeStore store = (NativeStore) engine;
        synchronized (store) {
            String encoded = store.codec.encodeKeyRaw(key);
            try {
                store.removedKeys.add(encoded);
                store.editor.remove(encoded);
            } catch (RuntimeException e) {
                throw new PersistentStorageException(e.getMessage(), e);
            }
        }
    }

    /** Empties the store. */
    public void clearAll() throws PersistentStorageException {
        try {
            clear();
        } catch (RuntimeException e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    /** setString: the text, in a transaction of its own. */
    public void storeString(String value, String key) {
        setString(value, key);
    }

    /** setStringList: the list, in the open transaction. */
    public void putStringList(List<String> values, String key) throws PersistentStorageException {
        try {
            setStringList(values, key);
        } catch (StorageFailure e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }
}
