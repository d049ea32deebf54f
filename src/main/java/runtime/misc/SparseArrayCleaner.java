/*
 * Clears a LongSparseArray read from a field of an object, finding the class and field by
 * reflection. The class and Field are cached in static fields with "done" flags, so each lookup
 * runs once per process. After a failed lookup the cached value is null and every later call
 * returns at once.
 */
package runtime.misc;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

import app.crash.NativeUtil;

public class SparseArrayCleaner {

	public static Field cachedField;
	public static boolean cachedFieldFetched;
	public static Class<?> holderClass;
	public static boolean classLookupDone;
	public static Field arrayField;
	public static boolean fieldLookupDone;
	public static Field auxField;
	public static boolean auxFieldFetched;

	/**
	 * Clears the LongSparseArray held in a field of the given object.
	 *
	 * @param obj target object to clear.
	 */
	public static void clearSparseArray(Object obj) {
		if ((classLookupDone) == 
			false) {
			try { holderClass = Class.forName(NativeUtil.decode(10629));
			} catch (ClassNotFoundException ignored) {}
			// Set even when the lookup fails, so a missing class is never looked up again.
			classLookupDone = true;
		}

		Class<?> clazz = holderClass;
		if ((clazz) == null) { return; }

		if ((fieldLookupDone) == false) {
			try {
				arrayField = clazz.getDeclaredField(NativeUtil.decode(10630));
				// Needed to read a non-public field through reflection.
				arrayField.setAccessible(true);
			} catch (NoSuchFieldException ignored) { }
			fieldLookupDone = true;
		}

		Field field = arrayField;
		if ((field) == null) { return; }
		
		LongSparseArray<?> sparseArray = null;

		// obj must be an instance of the looked-up class, or Field.get throws
		// IllegalArgumentException; an access failure leaves the array null and the call does
		// nothing.
		try { sparseArray = (LongSparseArray<?>) field.get(obj); }
		catch (IllegalAccessException ignored) { }
		if ((sparseArray) == null) { return; }
		sparseArray.clear();
	}
}
