/*
 * Makes a reflective member accessible by first trying a direct field write through a handle read
 * from a static field of a class loaded by name, then falling back to setAccessible. The
 * constructor resolves the handle and a declared AccessibleObject field once. makeAccessible tries
 * the write only when both were found.
 */
package app.reflect;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

import app.crash.NativeUtil;

public final class UnsafeAccessibleObjectBypass extends AccessibleObjectBypass {

  /**
   * Static and set as a side effect of the constructor's lookup; a non-null unsafe implies this
   * was assigned, which makeAccessible relies on.
   */
  public static Class<?> targetClass;

  public final Object unsafe;
  public final Field overrideField;

  public UnsafeAccessibleObjectBypass() {
    Object unsafe1 = null;
    try {
      Field unsafeField = (targetClass = Class.forName(NativeUtil.getString(1497))).getDeclaredField(NativeUtil.getString(1498));
      unsafeField.setAccessible(true);
      unsafe1 = unsafeField.get(null);
    } catch (Exception ignored) {
    }
    this.unsafe = unsafe1;
    Field overrideField1 = null;
    try {
      overrideField1 = AccessibleObject.class.getDeclaredField(NativeUtil.getString(1499));
    } catch (NoSuchFieldException ignored) {
    }
    this.overrideField = overrideField1;
  }

  @Override
  public void makeAccessible(AccessibleObject executable) {
    boolean success = false;
    if (unsafe != null && overrideField != null) {
      try {
        // Gets a long from a method taking the Field, then passes the target, that long and true
        // to a three-argument method; any reflection failure leaves success false.
        long overrideOffset = (long) targetClass
            .getMethod(NativeUtil.getString(1500), Field.class)
            .invoke(unsafe, overrideField);
        targetClass
            .getMethod(NativeUtil.getString(1501), Object.class, long.class, boolean.class)
            .invoke(unsafe, executable, overrideOffset, true);
        success = true;
      } catch (Exception ignored) {
      }
    }

    // Fall back to the regular reflection call when the offset write did not work.
    if (!success) {
      try {
        executable.setAccessible(true);
      } catch (SecurityException e) {
        // A SecurityException from the fallback is rethrown as JsonIOException, with the member's
        // toString in the message and the original as cause.
        throw new JsonIOException(NativeUtil.getString(1502) + executable + NativeUtil.getString(
            1503), e);
      }
    }
  }
}
