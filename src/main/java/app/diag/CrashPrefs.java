/*
 * Holds the shared Application, the default SharedPreferences and a single editor, which
 * initPreferences creates lazily. It also holds a pending report, made of a timestamp and a token.
 * takeState reads both values and resets them in the same locked step, so each saved pair is
 * returned once.
 */
package app.diag;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.crash.NativeUtil;

public class CrashPrefs {
    public static Application application;
    public static SharedPreferences.Editor editor;
    public static final TaskExecutor executor = new TaskExecutor();
    public static SharedPreferences preferences;

    public static class PendingReport {
        public long timestamp = 0;
        public String token = NativeUtil.a(7405);

        public PendingReport(long j, String str) {
            this.timestamp = j;
            this.token = str;
        }
    }

    /**
     * Requires application to be set first. The method and its inner block both lock
     * CrashPrefs.class, the same lock TimestampSaver takes while writing the pair.
     */
    public static synchronized PendingReport takeState() {
        Long l;
        String str;
        synchronized (CrashPrefs.class) {
            initPreferences(application.getApplicationContext());
            l = Long.valueOf(preferences.getLong(NativeUtil.a(11092), 0));
            str = preferences.getString(NativeUtil.a(11093), NativeUtil.a(11094));
            editor.putLong(NativeUtil.a(11092), 0).putString(NativeUtil.a(11093), NativeUtil.a(11097)).apply();
        }
        return new PendingReport(l.longValue(), str);
    }

    @SuppressLint({"CommitPrefEdits"})
    public static synchronized void initPreferences(Context context) {
        synchronized (CrashPrefs.class) {
            // Each is created only on first use, so every later caller shares the same preferences
            // and editor.
            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            }
            if (editor == null) {
                editor = preferences.edit();
            }
        }
    }
}
