/*
 * Runs for a given activity: it refreshes the stored battery level, sends a session record named
 * after the activity's class once device info is initialized, and then acts on the pending
 * timestamp and token pair in CrashPrefs. That pair is read and cleared in one step under the
 * CrashPrefs lock, so each saved pair is handled at most once.
 */
package app.diag;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.crash.NativeUtil;

public final class ActivityResumeTask implements Runnable {
    public final Activity activity;

    public ActivityResumeTask(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        DeviceInfo.batteryLevel = DeviceStats.batteryPercent(this.activity);
        String name = this.activity.getClass().getName();
        boolean z = NetworkBootstrap.debugEnabled;
        if (DeviceInfo.initialized) {
            int i = SessionRecord.defaultLimit;
            synchronized (SessionRecord.class) {
                new SessionRecord((byte) 8, name, null, null, null, null, null, null).sendReport();
            }
        }
        synchronized (CrashPrefs.class) {
            CrashPrefs.PendingReport pendingReport = CrashPrefs.takeState();
            long j = pendingReport.timestamp;
            String str = pendingReport.token;
            // A zero timestamp or an empty token means nothing was pending, and takeState has
            // already reset both values.
            if (!(j == 0 || TextUtils.isEmpty(str))) {
                long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone(NativeUtil.a(11395))).getTimeInMillis() / 1000;
                // Both sides are in seconds. If the last send is newer than the saved time, only
                // the timed event is flushed. Otherwise it waits for more than 300 seconds to
                // pass: saved 1000 and now 1301 flushes, records the send time and posts a kind-2
                // event, while now 1300 does nothing.
                if (SessionStore.getLastSent(CrashPrefs.application.getApplicationContext()) / 1000 > j) {
                    TimedEvent.createTimed(CrashPrefs.application.getApplicationContext(), j, str).flush();
                } else if (timeInMillis - j > 300) {
                    TimedEvent.createTimed(CrashPrefs.application.getApplicationContext(), j, str).flush();
                    SessionStore.setLastSent(CrashPrefs.application.getApplicationContext());
                    HttpClient.sendAsync(new TimedEvent((byte) 2, null, null, null, null, null).toPayload(), true);
                }
            }
        }
    }
}
