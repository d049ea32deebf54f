package app.crypto;

import android.content.Context;

/**
 * The security SDK's encrypted preference store (NativeStore) under the name SecureStore reaches it by through
 * PersistentStoreImpl.backend, with its writes under the names SecureStore uses.
 */
public class StorageBackendImpl extends NativeStore {

    public StorageBackendImpl(Context context, String name, PreferenceCodec codec) {
        super(context, name, codec);
    }

    public void putBytes(byte[] value, String key) {
        writeBytes(value, key);
    }

    public void putBoolean(boolean value, String key) {
        writeBoolean(value, key);
    }
}
