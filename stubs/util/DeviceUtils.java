package util;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

/**
 * play-services-basement's DeviceProperties under the name app/availability uses: isWearable and
 * isStandaloneWearable (isWearableWithoutPlayStore) hand on to it; hasFeature is the cached feature check that
 * ServiceAvailability computes and stores itself.
 */
public final class DeviceUtils {
    public static Boolean hasFeature;

    private DeviceUtils() {
    }

    public static boolean isWearable(Context context) {
        return DeviceProperties.isWearable(context);
    }

    public static boolean isStandaloneWearable(Context context) {
        return DeviceProperties.isWearableWithoutPlayStore(context);
    }
}
