package app.crypto;

import android.content.Context;

/**
 * Stand-in for the fallback provider app/oblanex/ProgressButtonUtils.createProvider builds on the app's
 * context; written from that caller.
 */
public class DefaultSecureProvider implements SecureProvider {
    public final Context context;

    public DefaultSecureProvider(Context context) {
        this.context = context;
    }
}
