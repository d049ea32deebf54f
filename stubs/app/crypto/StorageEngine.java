package app.crypto;

import android.content.Context;

/**
 * Stand-in for the security SDK's file storage engine of a controller (SessionFactory): an Engine in the app's
 * private directory of the controller (of the named controller, when given).
 */
public class StorageEngine extends Engine {

    public StorageEngine(Context context, StorageCipher cipher) {
        super(context.getDir("secure_store", Context.MODE_PRIVATE), cipher);
    }

    public StorageEngine(Context context, String name, StorageCipher cipher) {
        super(context.getDir("secure_store_" + name, Context.MODE_PRIVATE), cipher);
    }
}
