package sync;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Firebase messaging's SharedPreferencesQueue under the name app/ipc/DispatchRunnable (kind 8) uses:
 * a queue of strings kept under one key, each item followed by the separator. Written from its callers.
 */
public final class SharedPreferencesQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
