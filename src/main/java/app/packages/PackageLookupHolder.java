package app.packages;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

/**
 * Holder class for accessing a shared instance of {@link PackageLookup}.
 */
public class PackageLookupHolder {

    public static PackageLookupHolder instance = new PackageLookupHolder();
    public PackageLookup lookup = null;

    /** Gets the {@link PackageLookup} singleton. */
    @RecentlyNonNull
    public static PackageLookup getInstance(@RecentlyNonNull final Context context) {
        PackageLookupHolder holder = instance;
        synchronized (holder) {
            if (holder.lookup == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                holder.lookup = new PackageLookup(applicationContext);
            }
            return holder.lookup;
        }
    }
}
