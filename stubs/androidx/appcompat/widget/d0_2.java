package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * AppCompat's ResourceManagerInternal (final) under its minified name, as app/theme/ThemedResources calls it: d is
 * get, f is getDrawable, each handed on to the real one.
 */
public final class d0_2 {
    private static final d0_2 INSTANCE = new d0_2();

    private d0_2() {
    }

    public static d0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
