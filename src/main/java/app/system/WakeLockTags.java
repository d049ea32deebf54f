/*
 * Builds a wake lock tag from the process id and the lock's identity hash, followed by a fixed
 * suffix.
 */
package app.system;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import app.crash.NativeUtil;

@Deprecated
public class WakeLockTags {
    @RecentlyNonNull
    public static String getTag(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String str) {
        // Combines the process id (high bits) with the lock's identity hash (low bits).
        String valueOf = String.valueOf(String.valueOf(((long) android.os.Process.myPid() << 32) | ((long) System.identityHashCode(wakeLock))));
        // TextUtils.isEmpty(null) is true, so the condition is true and the fixed string is always
        // chosen; the str argument is never read.
        String valueOf2 = String.valueOf(true != (TextUtils.isEmpty(null) ^ true) ? NativeUtil.getString(2508) : null);
        // For example, pid 5 and identity hash 7 give 5<<32 | 7 = 21474836487, followed by the
        // suffix when it is non-empty.
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }
}
