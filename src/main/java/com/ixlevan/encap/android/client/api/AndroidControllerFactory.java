package com.ixlevan.encap.android.client.api;

import android.content.Context;

public abstract class AndroidControllerFactory {
    /**
     * Both lookups are native, so the Java side of the factory holds no state or logic.
     */
    public static native Controller getNativeInstance(Context context);
    public static native Controller getNativeInstanceByName(Context context, String dbName);
}
