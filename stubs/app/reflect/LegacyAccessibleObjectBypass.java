package app.reflect;

import java.lang.reflect.AccessibleObject;

/** Stand-in for the Gson copy's PreJava9ReflectionAccessor (the Java < 9 branch of AccessibleObjectBypass). */
final class LegacyAccessibleObjectBypass extends AccessibleObjectBypass {

  @Override
  public void makeAccessible(AccessibleObject executable) {
    executable.setAccessible(true);
  }
}
