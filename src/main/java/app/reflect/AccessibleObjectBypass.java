/*
 * Picks one accessibility strategy when the class loads and shares it as INSTANCE: the legacy
 * subclass below Java 9, as reported by Gson's JavaVersion, and the unsafe-write subclass
 * otherwise.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectBypass {

  public static final AccessibleObjectBypass INSTANCE;

  static {
    if (JavaVersion.getMajorJavaVersion() < 9) {
      INSTANCE = new LegacyAccessibleObjectBypass();
    } else {
      INSTANCE = new UnsafeAccessibleObjectBypass();
    }
  }

  public abstract void makeAccessible(AccessibleObject executable);

}
