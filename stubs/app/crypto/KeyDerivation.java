package app.crypto;

import android.content.Context;

/**
 * Stand-in for the security SDK's key derivation of a controller (SessionFactory), written from its caller: the
 * context it works in and the version of the derivation.
 */
public class KeyDerivation {
    public final Context context;
    public final int version;

    public KeyDerivation(Context context, int version) {
        this.context = context;
        this.version = version;
    }
}
