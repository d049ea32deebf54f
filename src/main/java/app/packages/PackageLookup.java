package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

/** A lookup class that wraps {@link PackageManager} APIs. */
public class PackageLookup {

    @RecentlyNonNull public final Context context;

    public PackageLookup(@RecentlyNonNull final Context context) {
        this.context = context;
    }

    /**
     * Gets the corresponding {@link ApplicationInfo} of the given app package name.
     */
    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull final String packageName, final int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Gets the corresponding {@link PackageInfo} of the given app package name.
     */
    @RecentlyNonNull
    public PackageInfo getPackageInfo2(@RecentlyNonNull final String packageName, final int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
