package settings;

import android.content.SharedPreferences;

import app.crash.NativeUtil;

/**
 * Review bookkeeping kept in the app's settings: how many transactions were confirmed (counted up
 * to 5 by the result screen) and when the in-app review was last shown.
 */
public final class SettingsRepository {
    /** Key of the last review date; the count is kept under the result screen's key. */
    public static final String KEY_LAST_REVIEW_DATE = "last_review_date";

    public final SharedPreferences preferences;
    public final Settings settings = new Settings();

    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
        if (preferences != null) {
            // Read under the key the result screen writes the count with.
            settings.successCount = preferences.getInt(NativeUtil.decode(4048), 0);
            settings.lastReviewDate = preferences.getString(KEY_LAST_REVIEW_DATE, null);
        }
    }

    public final void saveLastReviewDate(String date) {
        settings.lastReviewDate = date;
        preferences.edit().putString(KEY_LAST_REVIEW_DATE, date).apply();
    }

    public static final class Settings {
        public int successCount;
        public String lastReviewDate;
    }
}
