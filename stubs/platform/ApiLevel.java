package platform;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Play Services' PlatformVersion under the name app/ipc/IpcAvailabilityChecker uses.
 */
public final class ApiLevel {
    private ApiLevel() {
    }

    /** PlatformVersion.isAtLeastO(). */
    public static boolean isRecent() {
        return PlatformVersion.isAtLeastO();
    }
}
