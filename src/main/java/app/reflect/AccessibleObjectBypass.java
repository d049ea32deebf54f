package app.reflect;

import version.VersionInfo;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectBypass {

  public static final AccessibleObjectBypass INSTANCE;

  static {
    if (VersionInfo.sdkLevel < 9) {
      INSTANCE = new LegacyAccessibleObjectBypass();
    } else {
      INSTANCE = new UnsafeAccessibleObjectBypass();
    }
  }

  public abstract void makeAccessible(AccessibleObject executable);

}
