/*
 * Static helpers that move and read values between a SharedPrefsStore and its NativeStore engine,
 * reached by casting the given PersistentStore. Entries are matched against a name taken from an
 * AsnEncoder's payload, with a fixed fallback name when the payload is null. Other helpers read
 * and write an int counter, clear the keys of a scope and compare a stored version with
 * DEFAULT_KEY.
 */
package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import stringdecoder.StringDecryptor;

public class StoreHelper extends StorageBase {
    public static final String DEFAULT_KEY;
    public static final String EMPTY_VALUE;

    /**
     * For each key equal to the encoder's name, the boolean read for that encoder and scope is
     * copied into the native engine. The preference entry is then set to false and removed. Keys
     * that do not match are left alone.
     */
    public static void updateEntries(PersistentStore store, String[] keys, String scope, AsnEncoder encoder) {
        for (String k : keys) {
            CharSequence payload = (CharSequence) encoder.payload;
            if (k.equals(payload != null ? payload.toString() : StringDecryptor.decrypt(13344))) {
                SharedPrefsStore s = (SharedPrefsStore) store;
                boolean flag = s.getBoolean2(encoder, scope);
                ((NativeStore) s.engine).putFlag(flag, scope);
                s.putBoolean2(k, false, scope);
                s.removeKey(k, scope);
            }
        }
    }

    /**
     * Prefers the counter held in the preferences; otherwise it reads the counter from the native
     * engine as decimal text, so the bytes of "42" give 42. Returns 0 when neither store holds the
     * counter or when an ErrorCodeException occurs.
     */
    public static int readIntValue(AsnEncoder encoder, PersistentStore store) {
        try {
            String key = StringConstants.counterKey;
            SharedPrefsStore prefs = (SharedPrefsStore) store;
            if (prefs.isKeyKnown(key)) {
                return prefs.getInt(key);
            } else {
                CharSequence payload = (CharSequence) encoder.payload;
                String fallback = StringDecryptor.decrypt(13345);
                String name = payload != null ? payload.toString() : fallback;
                if (prefs.containsKey(name, key)) {
                    StorageOwner engine = prefs.engine;
                    CharSequence current = (CharSequence) encoder.payload;
                    String entry = current != null ? current.toString() : fallback;
                    byte[] bs = ((NativeStore) engine).readBytes(entry, key);
                    // The bytes are decoded with the platform default charset and must form a
                    // decimal int for parseInt.
                    return Integer.valueOf(Integer.parseInt(new String(bs)));
                } else {
                    return 0;
                }
            }
        } catch (ErrorCodeException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * For each key equal to the encoder's name, the raw bytes stored under that key and scope are
     * written back under the scope alone.
     */
    public static void rewriteEntries(PersistentStore store, String[] keys, String scope, AsnEncoder encoder) {
        for (String k : keys) {
            CharSequence payload = (CharSequence) encoder.payload;
            if (k.equals(payload != null ? payload.toString() : StringDecryptor.decrypt(13347))) {
                SharedPrefsStore s = (SharedPrefsStore) store;
                byte[] bs = ((NativeStore) s.engine).getRawBytes(k, scope);
                ((NativeStore) s.engine).writeBytes(bs, scope);
            }
        }
    }

    /**
     * A storage error is handed to fail with a message that includes the value.
     */
    public static void storeInt(PersistentStore store, int value) {
        try {
            ((SharedPrefsStore) store).putInt(value, StringConstants.counterKey);
        } catch (ErrorCodeException e) {
            fail(errorPrefix + value + StringDecryptor.decrypt(13346), e);
            throw null;
        }
    }

    /**
     * Removes each key listed for the scope that containsKey reports as present.
     */
    public static void pruneEntries(PersistentStore store, String scope) {
        SharedPrefsStore prefs = (SharedPrefsStore) store;

        for (String k : prefs.listKeys(scope)) {
            if (prefs.containsKey(k, scope)) {
                prefs.removeKey(k, scope);
            }
        }
    }

    /**
     * Returns true only when a version is stored and VersionParser finds it older than
     * DEFAULT_KEY. With no stored version the result is false.
     */
    public static boolean hasFlag(PersistentStore store) {
        String key = StringConstants.versionKey;
        SharedPrefsStore prefs = (SharedPrefsStore) store;
        if (prefs.isKeyKnown(key)) {
            VersionParser stored = new VersionParser(prefs.getString(key));
            VersionParser reference = new VersionParser(DEFAULT_KEY);
            if (stored.isOlderThan(reference)) {
                return true;
            }
        }

        return false;
    }

    static {
        AccountUtils util = RandomUtil.randomizer;
        DEFAULT_KEY = util.wrap(StringDecryptor.decrypt(13343)).toString();
        EMPTY_VALUE = util.wrap("").toString();
    }
}
