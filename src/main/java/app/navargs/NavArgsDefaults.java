/*
 * Holds a single-entry key array filled from NativeUtil when the class loads.
 */
package app.navargs;

import app.crash.NativeUtil;

public final class NavArgsDefaults {

  public static final String[] KEYS = {
      NativeUtil.getString(12969)
  };

}
