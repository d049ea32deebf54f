package com.ixlevan.encap.android.client.api;

import android.content.Context;

public abstract class AndroidControllerFactory {
    /**
     * Both lookups hand out a new in-process controller (stubs/: stand-in for the native side).
     */
    public static Controller getNativeInstance(Context context) { return new InProcessController("default"); }
    public static Controller getNativeInstanceByName(Context context, String dbName) { return new InProcessController(dbName); }
}
