/*
 * Holds one Android Context; the static mode field is the shared AppConfig instance.
 */
package app.crypto;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public static final AppConfig mode = AppConfig.instance;

    public ContextHolder(Context c) {
        this.context = c;
    }
}
