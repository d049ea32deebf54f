/*
 * Stores the current time in seconds and the current session id as the pending pair that
 * CrashPrefs.takeState later reads and clears. It holds the CrashPrefs lock and stages both values
 * in one editor apply, so a reader sees either both updated or neither.
 */
package app.diag;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import app.crash.NativeUtil;

public final class TimestampSaver implements Runnable {
    @Override
    public void run() {
        synchronized (CrashPrefs.class) {
            CrashPrefs.initPreferences(CrashPrefs.application.getApplicationContext());
            long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone(NativeUtil.a(11417))).getTimeInMillis() / 1000;
            SharedPreferences.Editor editor = CrashPrefs.editor;
            editor.putLong(NativeUtil.a(11092), timeInMillis).putString(NativeUtil.a(11093), Event.getSessionId()).apply();
        }
    }
}
