package app.oblanex;

import android.content.Context;

/**
 * Play Core's local-testing switch of the asset-pack copy under the name ProviderFactory3 gives it:
 * ContextHolder.readMetaData, the app's local-testing folder name, null when there is none.
 */
public final class LocalOverride {
    private LocalOverride() {
    }

    public static String find(Context context) {
        return ContextHolder.readMetaData(context);
    }
}
