package app.crypto;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the security SDK's persistent store as its operations hold it, written from its callers
 * (StoreHelper, PersistentValueStore, SecureStore, AuthSession, AuthTask): SharedPrefsStore implements it, and the
 * operations those callers reach under other names are its members here, handed on to SharedPrefsStore's and
 * NativeStore's.
 */
public interface PersistentStore {

    /** The boolean as text, in a transaction of its own (read back with readBoolean). */
    default void putFlag(boolean value, String key) throws PersistentStorageException {
        try {
            ((NativeStore) ((SharedPrefsStore) this).engine).putFlag(value, key);
        } catch (StorageFailure e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    /** setStringDirect: the text, in the open transaction. */
    default void putString(String value, String key) throws PersistentStorageException {
        try {
            ((SharedPrefsStore) this).setStringDirect(value, key);
        } catch (StorageFailure e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    /** setIntDirect: the number, in the open transaction. */
    default void putInt(int value, String key) throws PersistentStorageException {
        try {
            ((SharedPrefsStore) this).setIntDirect(value, key);
        } catch (StorageFailure e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    /** getBoolean for the key name the encoder holds, in the per-user file. */
    default boolean getBoolean2(AsnEncoder encoder, String userId) {
        try {
            return ((SharedPrefsStore) this).getBoolean(new Buffer(encoder.payload, 8), userId);
        } catch (PersistentStorageException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }

    /** putBoolean (a native boolean in the per-user file) with a failure unchecked, as getBoolean2 reads. */
    default void putBoolean2(String key, boolean value, String userId) {
        try {
            ((SharedPrefsStore) this).putBoolean(key, value, userId);
        } catch (PersistentStorageException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }

    /** remove: the key of the per-user file. */
    default void removeKey(String key, String userId) {
        try {
            ((SharedPrefsStore) this).remove(key, userId);
        } catch (PersistentStorageException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }

    /** getAllUserIds: the keys of the per-user file. */
    default List<String> listKeys(String userId) {
        try {
            return Arrays.asList(((SharedPrefsStore) this).getAllUserIds(userId));
        } catch (PersistentStorageException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }

    default void beginEdit() {
        ((SharedPrefsStore) this).beginTransaction();
    }

    /** Commits the open transaction. */
    default void commit() {
        SharedPrefsStore store = (SharedPrefsStore) this;
        try {
            store.endTransaction();
        } finally {
            store.closeTransaction();
        }
    }

    /** Drops the open transaction. */
    default void rollback() {
        ((SharedPrefsStore) this).closeTransaction();
    }

    default boolean contains(String key) {
        return ((SharedPrefsStore) this).isKeyKnown(key);
    }

    default Integer getInteger(String key) {
        return ((SharedPrefsStore) this).getInt(key);
    }

    default void putInteger(Integer value, String key) {
        ((SharedPrefsStore) this).setIntDirect(value, key);
    }

    /** The bytes a kind-9 TagWriter holds, in the open transaction. */
    default void putTag(TagWriter tag, String key) {
        ((NativeStore) ((SharedPrefsStore) this).engine).writeBytes((byte[]) tag.payload, key);
    }

    default XmlProperties loadProperties(String key) throws PersistentStorageException {
        try {
            return ((SharedPrefsStore) this).getObject(key);
        } catch (StorageFailure e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }
}
