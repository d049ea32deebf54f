/*
 * Storage facade over a NativeStore. Methods that take a userId open the SharedPreferences file
 * with that name and pass keys through the store's codec. The other methods use NativeStore's own
 * reads, writes and transaction calls. Checked codec errors and runtime exceptions are rethrown as
 * PersistentStorageException, and one already of that type is rethrown unchanged. The single-value
 * setters wrap one write in begin, end and close transaction calls. The list and set setters and
 * the *Direct variants write without opening one.
 */
package app.crypto;

import android.content.SharedPreferences;

import encap.errors.CryptoException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Preference-backed store that keeps its data in a {@link NativeStore}.
 * Keys and values are passed through the store's {@link PreferenceCodec}.
 */
public class SharedPrefsStore implements PersistentStore {

    /**
     * Typed as StorageOwner, but every method casts it to NativeStore, so it must hold the
     * NativeStore given to the constructor.
     */
    public StorageOwner engine;

    public SharedPrefsStore(final NativeStore store) {
        this.engine = store;
    }

    /**
     * Any storage or codec failure is caught by the outer handler and returns false. A false
     * result therefore does not tell a missing key apart from an unreadable file.
     */
    public final boolean containsKey(final String key, final String userId) {
        try {
            final NativeStore store = (NativeStore) engine;
            try {
                // Mode 0 is Context.MODE_PRIVATE.
                return store.context.getSharedPreferences(userId, 0)
                        .contains(((PreferenceCodec) store.codec).encodeKey(key));
            } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
                throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                        : new PersistentStorageException(e.getMessage(), e);
            }
        } catch (PersistentStorageException e) {
            return false;
        }
    }

    public final boolean getBoolean(final Buffer key, final String userId) throws PersistentStorageException {
        final StorageOwner owner = engine;
        final CharSequence sequence = (CharSequence) key.value;
        // Falls back to a fixed key name when the buffer holds no text
        final String keyName = sequence != null ? sequence.toString() : StringDecoder.StringDecryptor.decrypt(9638);
        final NativeStore store = (NativeStore) owner;
        try {
            // An absent encoded key returns false, the default passed to getBoolean.
            return store.context.getSharedPreferences(userId, 0)
                    .getBoolean(((PreferenceCodec) store.codec).encodeKey(keyName), false);
        } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
            throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                    : new PersistentStorageException(e.getMessage(), e);
        }
    }

    /**
     * Unlike getBoolean, this reads the store's own preferences under the store's lock, as an
     * encoded string. A missing key throws with MISSING_KEY_PREFIX plus the raw key. The decoded
     * text is parsed so that only "true", in any case, gives true; "yes" gives false.
     */
    public final boolean readBoolean(final String key) throws PersistentStorageException {
        final NativeStore store = (NativeStore) engine;
        store.ensureOpen();
        synchronized (store) {
            try {
                final String stored = store.preferences.getString(((PreferenceCodec) store.codec).encodeKey(key), null);
                if (stored == null) {
                    throw new PersistentStorageException(NativeStore.MISSING_KEY_PREFIX + key);
                }
                final byte[] bytes = ((PreferenceCodec) store.codec).decodeValue(stored);
                return Boolean.parseBoolean(new String(bytes, 0, bytes.length));
            } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
                throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                        : new PersistentStorageException(e.getMessage(), e);
            }
        }
    }

    public final void putBoolean(final String key, final boolean value, final String userId) throws PersistentStorageException {
        final NativeStore store = (NativeStore) engine;
        try {
            // Each call opens its own editor on the userId file and hands it to commitEditor.
            final SharedPreferences.Editor editor = store.context.getSharedPreferences(userId, 0).edit();
            editor.putBoolean(((PreferenceCodec) store.codec).encodeKey(key), value);
            store.commitEditor(editor);
        } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
            throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                    : new PersistentStorageException(e.getMessage(), e);
        }
    }

    public final void putBytes(final String key, final byte[] value, final String userId) throws PersistentStorageException {
        final NativeStore store = (NativeStore) engine;
        try {
            final SharedPreferences.Editor editor = store.context.getSharedPreferences(userId, 0).edit();
            // SharedPreferences cannot store byte arrays, so the bytes are turned into a string
            // with encodeValue and stored under the encoded key.
            editor.putString(((PreferenceCodec) store.codec).encodeKey(key), ((PreferenceCodec) store.codec).encodeValue(value));
            store.commitEditor(editor);
        } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
            throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                    : new PersistentStorageException(e.getMessage(), e);
        }
    }

    public final void remove(final String key, final String userId) throws PersistentStorageException {
        final NativeStore store = (NativeStore) engine;
        // The editor is created outside the try, so an exception while opening the file is not
        // rewrapped.
        final SharedPreferences.Editor editor = store.context.getSharedPreferences(userId, 0).edit();
        try {
            editor.remove(((PreferenceCodec) store.codec).encodeKey(key));
            store.commitEditor(editor);
        } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
            throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                    : new PersistentStorageException(e.getMessage(), e);
        }
    }

    public final void removeKey(final String key) throws PersistentStorageException {
        // Keys unknown to the store return at once.
        if (!((NativeStore) engine).isKeyKnown(key)) {
            return;
        }
        final NativeStore store = (NativeStore) engine;
        synchronized (store) {
            try {
                final String encodedKey = ((PreferenceCodec) store.codec).encodeKey(key);
                // Nothing is committed in this method. The removal is recorded in removedKeys and
                // on the store's shared editor.
                store.removedKeys.add(encodedKey);
                store.editor.remove(encodedKey);
            } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
                throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                        : new PersistentStorageException(e.getMessage(), e);
            }
        }
    }

    public final void clear() {
        final NativeStore store = (NativeStore) engine;
        // The shared editor is replaced by a new one, so pending edits on the previous editor
        // object are not committed by this call. The new editor is cleared, committed and the
        // transaction is closed.
        store.editor = store.preferences.edit();
        store.editor.clear();
        store.commitEditor(store.editor);
        store.closeTransaction();
    }

    public final String[] getAllUserIds(final String objectInstanceUuid) throws PersistentStorageException {
        final NativeStore store = (NativeStore) engine;
        try {
            // Reads every key in the named preferences file. Decoding into a HashSet merges keys
            // that decode to the same text and leaves the order unspecified.
            final Set<String> keys = store.context.getSharedPreferences(objectInstanceUuid, 0).getAll().keySet();
            final HashSet decoded = ((PreferenceCodec) store.codec).decodeKeys(keys);
            return (String[]) decoded.toArray(new String[decoded.size()]);
        } catch (RuntimeException | CryptoException | UnsupportedEncodingException e) {
            throw e instanceof PersistentStorageException ? (PersistentStorageException) e
                    : new PersistentStorageException(e.getMessage(), e);
        }
    }

    public final void setString(final String value, final String key) {
        ((NativeStore) engine).beginTransaction();
        // endTransaction runs only if the write succeeds, while closeTransaction always runs from
        // finally. getBytes uses the platform default charset.
        try {
            ((NativeStore) engine).writeBytes(value.getBytes(), key);
            ((NativeStore) engine).endTransaction();
        } finally {
            ((NativeStore) engine).closeTransaction();
        }
    }

    public final void setStringSet(final Set<String> set, final String key) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> it = set.iterator();
        // A separator goes between elements but not after the last one. For example, a two-element
        // set gives the first element, the separator and then the second element. An empty set
        // writes an empty string, and the order follows the set's iterator.
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(StringDecoder.StringDecryptor.decrypt(9636));
            }
        }
        final String joined = sb.toString();
        ((NativeStore) engine).writeBytes(joined.getBytes(), key);
    }

    public final String getString(final String key) {
        final byte[] bytes = ((NativeStore) engine).readBytes(key);
        // Decodes with the platform default charset, matching the getBytes calls in the setters.
        return new String(bytes, 0, bytes.length);
    }

    public final HashSet<String> getStringSet(final String key) {
        // String.split treats its argument as a regular expression and drops trailing empty
        // strings. An empty stored value gives a set holding one empty string.
        final String st = new String(((NativeStore) engine).readBytes(key));
        final HashSet<String> strs = new HashSet<>();
        strs.addAll(Arrays.asList(st.split(StringDecoder.StringDecryptor.decrypt(9639))));
        return strs;
    }

    public final Long getLong(final String key) {
        try {
            // Text that does not parse returns Long.MIN_VALUE as a sentinel. For example, "42"
            // gives 42 and "12a" gives Long.MIN_VALUE.
            return Long.parseLong(new String(((NativeStore) engine).readBytes(key)));
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    public final Integer getInt(final String key) {
        try {
            // Text that does not parse returns Integer.MIN_VALUE, as in getLong.
            return Integer.parseInt(new String(((NativeStore) engine).readBytes(key)));
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    public final boolean isKeyKnown(final String key) {
        return ((NativeStore) engine).isKeyKnown(key);
    }

    public final byte[] getRawBytes(final String keyStr, final String userId) {
        return ((NativeStore) engine).getRawBytes(keyStr, userId);
    }

    public final Buffer getBuffer(final String key) {
        return new Buffer(((NativeStore) engine).readBytes(key), 9);
    }

    public final void beginTransaction() {
        ((NativeStore) engine).beginTransaction();
    }

    public final void endTransaction() {
        ((NativeStore) engine).endTransaction();
    }

    public final void closeTransaction() {
        ((NativeStore) engine).closeTransaction();
    }

    public final void setInt(final Integer i, final String key) {
        ((NativeStore) engine).beginTransaction();
        // The value is stored as decimal text, e.g. 42 becomes the bytes of "42", which getInt
        // parses back. A null value throws inside the try, so closeTransaction still runs.
        try {
            ((NativeStore) engine).writeBytes(Integer.toString(i.intValue()).getBytes(), key);
            ((NativeStore) engine).endTransaction();
        } finally {
            ((NativeStore) engine).closeTransaction();
        }
    }

    public final void setBuffer(final Buffer buffer, final String key) {
        ((NativeStore) engine).beginTransaction();
        // The buffer's value must be a byte array. If the cast fails, it fails after
        // beginTransaction, and finally still closes the transaction.
        try {
            ((NativeStore) engine).writeBytes((byte[]) buffer.value, key);
            ((NativeStore) engine).endTransaction();
        } finally {
            ((NativeStore) engine).closeTransaction();
        }
    }

    public final void setBoolean(final boolean value, final String key) {
        ((NativeStore) engine).beginTransaction();
        try {
            ((NativeStore) engine).writeBoolean(value, key);
            ((NativeStore) engine).endTransaction();
        } finally {
            ((NativeStore) engine).closeTransaction();
        }
    }

    public final void setStringList(final List<String> strings, final String key) {
        // Elements are joined with the separator by AccountUtils.join and written as one byte
        // string without a transaction.
        final String s = AccountUtils.join(StringDecoder.StringDecryptor.decrypt(9640), strings);
        ((NativeStore) engine).writeBytes(s.getBytes(), key);
    }

    public final XmlProperties getObject(final String key) throws PersistentStorageException {
        final byte[] bytes = ((NativeStore) engine).readBytes(key);
        // The stored bytes are read as text and parsed into XmlProperties.
        final String text = new String(bytes, 0, bytes.length);
        return new XmlProperties(text);
    }

    public final List<String> getStringList(final String key) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
        return Arrays.asList(new String(((NativeStore) engine).readBytes(key)).split(StringDecoder.StringDecryptor.decrypt(9637)));
    }

    // The *Direct setters write without opening a transaction.
    public final void setIntDirect(final Integer i, final String key) {
        ((NativeStore) engine).writeBytes(Integer.toString(i.intValue()).getBytes(), key);
    }

    public final void setStringDirect(final String value, final String key) {
        ((NativeStore) engine).writeBytes(value.getBytes(), key);
    }

    public final void setBufferDirect(final Buffer buffer, final String key) {
        ((NativeStore) engine).writeBytes((byte[]) buffer.value, key);
    }
}
