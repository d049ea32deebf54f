package com.github.razir.progressbutton;

import android.animation.Animator;
import android.widget.TextView;
import java.util.List;
import java.util.WeakHashMap;

/**
 * progressbutton's ProgressButtonHolderKt under the minified name app/oblanex/ProgressButtonUtils
 * reads its maps by: b is the library's active-animations map (getActiveAnimations); a, the views
 * attached to text-change animation, is the copy's own, since the library's map holds its final
 * TextChangeAnimatorParams, which the copy reads as j_2.
 */
public final class h_2 {
    public static final WeakHashMap<TextView, j_2> a = new WeakHashMap<>();
    public static final WeakHashMap<TextView, List<Animator>> b = ProgressButtonHolderKt.getActiveAnimations();

    private h_2() {
    }
}
