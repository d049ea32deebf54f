/*
 * Wraps a Context and reads one string entry from the application's manifest meta-data.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import app.crash.StringDecoder;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Looks up this app's own ApplicationInfo with GET_META_DATA; returns null when there is no
     * meta-data bundle, when the package is not found, or when the key is absent, since
     * Bundle.getString then yields null.
     */
    public static String readMetaData(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData == null) {
                return null;
            }
            return metaData.getString(StringDecoder.decode(6859));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
