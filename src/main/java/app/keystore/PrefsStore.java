/*
 * Wraps a non-null Context and reads one string from a private preferences file.
 */
package app.keystore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

/**
 * Reads a stored string value from the app's shared preferences.
 */
public final class PrefsStore {
    public final Context context;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, NativeUtil.a(5545));
        this.context = context;
    }

    public final String getStoredValue() {
        // Mode 0 is Context.MODE_PRIVATE, and the third argument is the value returned when the
        // key is absent.
        String string = this.context.getSharedPreferences(NativeUtil.a(5546), 0).getString(NativeUtil.a(5547), NativeUtil.a(5548));
        // Throws if getString yields null.
        Intrinsics.checkNotNull(string);
        return string;
    }
}
