package binder;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play Core's check that the Play Store is installed in a version that serves in-app
 * review (com.android.vending, version code 82380000 or later).
 */
public final class ServiceAvailability {

    private ServiceAvailability() {
    }

    public static boolean isAvailable(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.android.vending", 0).versionCode >= 82380000;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
