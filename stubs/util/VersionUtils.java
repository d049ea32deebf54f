package util;

import com.google.android.gms.common.util.PlatformVersion;

/** play-services-basement's PlatformVersion under the name app/availability/AvailabilityHelper uses. */
public final class VersionUtils {

    private VersionUtils() {
    }

    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }
}
