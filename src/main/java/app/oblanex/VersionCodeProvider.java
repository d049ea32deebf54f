/*
 * Reads the app's version code from PackageManager on first use and caches it; the method is
 * synchronized, so concurrent callers never run the lookup at the same time.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

import app.crash.StringDecoder;
import util.Logger;

public final class VersionCodeProvider {
  public static final Logger logger =
          new Logger(StringDecoder.decode(14260), 3);
  public final Context context;
  /**
   * -1 means not yet read; if the package lookup fails the value stays -1, so each later call
   * retries and returns -1.
   */
  public int versionCode = -1;

  public VersionCodeProvider(Context context) {
    this.context = context;
  }

  public final synchronized int getVersionCode() {
    if (versionCode == -1) {
      try {
        String packageName = context.getPackageName();
        versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        logger.error(StringDecoder.decode(14261));
      }
    }
    return versionCode;
  }
}
