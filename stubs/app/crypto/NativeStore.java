package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import encap.errors.CryptoException;

/**
 * Stand-in for the security SDK's encrypted preference store, written from its callers (SharedPrefsStore,
 * StoreHelper): one SharedPreferences file whose keys and values go through the store's PreferenceCodec, with a
 * transaction (the shared editor, committed by endTransaction, dropped by closeTransaction when not committed)
 * and the keys removed in it. A write outside a transaction is committed at once. Per-user files (named by the
 * user id) are read through the same codec. Failures are CryptoErrors.StorageFailure.
 */
public class NativeStore implements StorageOwner {
    public static final String MISSING_KEY_PREFIX = "No value stored under ";

    public final Context context;
    public final String name;
    public final PreferenceCodec codec;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** Keys (encoded) removed in the open transaction. */
    public final Set<String> removedKeys = new HashSet<>();
    private boolean inTransaction;

    public NativeStore(Context context, String name, PreferenceCodec codec) {
        this.context = context;
        this.name = name;
        this.codec = codec;
        ensureOpen();
        this.editor = preferences.edit();
    }

    public void ensureOpen() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public void commitEditor(SharedPreferences.Editor editor) {
        if (!editor.commit()) {
            throw new CryptoErrors.StorageFailure("The store " + name + " could not be written");
        }
    }

    public synchronized boolean isKeyKnown(String key) {
        String encoded = encodeKey(key);
        return !removedKeys.contains(encoded) && preferences.contains(encoded);
    }

    public synchronized void beginTransaction() {
        ensureOpen();
        editor = preferences.edit();
        removedKeys.clear();
        inTransaction = true;
    }

    public synchronized void endTransaction() {
        commitEditor(editor);
        removedKeys.clear();
        inTransaction = false;
    }

    public synchronized void closeTransaction() {
        if (inTransaction) {
            editor = preferences.edit();
            removedKeys.clear();
            inTransaction = false;
        }
    }

    public synchronized void writeBytes(byte[] value, String key) {
        String encoded = encodeKey(key);
        try {
            editor.putString(encoded, codec.encodeValue(value));
        } catch (CryptoException | UnsupportedEncodingException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
        removedKeys.remove(encoded);
        if (!inTransaction) {
            commitEditor(editor);
        }
    }

    public synchronized byte[] readBytes(String key) {
        ensureOpen();
        String encoded = encodeKey(key);
        String stored = removedKeys.contains(encoded) ? null : preferences.getString(encoded, null);
        if (stored == null) {
            throw new CryptoErrors.StorageFailure(MISSING_KEY_PREFIX + key);
        }
        return decodeValue(stored);
    }

    /** The value of key in the per-user file. */
    public byte[] readBytes(String key, String userId) throws PersistentStorageException {
        byte[] value = getRawBytes(key, userId);
        if (value == null) {
            throw new PersistentStorageException(MISSING_KEY_PREFIX + key);
        }
        return value;
    }

    /** The value of key in the per-user file; null when there is none. */
    public byte[] getRawBytes(String key, String userId) {
        String stored = context.getSharedPreferences(userId, Context.MODE_PRIVATE).getString(encodeKey(key), null);
        return stored == null ? null : decodeValue(stored);
    }

    /** A boolean as its text, the form readBoolean reads. */
    public void writeBoolean(boolean value, String key) {
        writeBytes(Boolean.toString(value).getBytes(), key);
    }

    /** writeBoolean in a transaction of its own. */
    public void putFlag(boolean value, String key) {
        beginTransaction();
        try {
            writeBoolean(value, key);
            endTransaction();
        } finally {
            closeTransaction();
        }
    }

    private String encodeKey(String key) {
        try {
            return codec.encodeKey(key);
        } catch (CryptoException | UnsupportedEncodingException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }

    private byte[] decodeValue(String stored) {
        try {
            return codec.decodeValue(stored);
        } catch (CryptoException | UnsupportedEncodingException e) {
            throw new CryptoErrors.StorageFailure(e.getMessage(), e);
        }
    }
}
