package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class to remove a stored value from the application's shared preferences.
 * Removal is synchronized on the instance.
 */
public final class PreferenceStore {

    static {
        Initializer.instance.init("");
    }

    public final SharedPreferences prefs;
    public final String key;

    /**
     * Constructor for a <code>PreferenceStore</code> that uses the default key.
     *
     * @param context
     *            the Android <code>Context</code> for the application
     */
    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(StringConstants.prefsName, Context.MODE_PRIVATE);
        key = StringConstants.defaultKey;
    }

    /**
     * Constructor for a <code>PreferenceStore</code> that uses the given key.
     *
     * @param context
     *            the Android <code>Context</code> for the application
     * @param key
     *            the key of the stored value
     */
    public PreferenceStore(Context context, String key) {
        prefs = context.getSharedPreferences(StringConstants.prefsName, Context.MODE_PRIVATE);
        this.key = key;
    }

    /**
     * Removes the stored value.
     *
     * @return <code>true</code> if the value is successfully removed,
     *         <code>false</code> otherwise
     */
    public final synchronized boolean removeKey() {
        return prefs.edit().remove(key).commit();
    }
}
