package app.diag;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Stand-in for the SDK's device readings (see AppConfig), written from its caller
 * (ActivityResumeTask): the battery level.
 */
public final class DeviceStats {

    private DeviceStats() {
    }

    /**
     * The battery level in percent from the sticky battery broadcast, or -1 when the system gives none.
     */
    public static int batteryPercent(Activity activity) {
        Intent status = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return -1;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1;
        }
        return level * 100 / scale;
    }
}
