package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat under the name app/button/MaterialButtonHelper uses: animations is its per-view
 * animator map (private there), Padding its relative-padding calls, handed on to ViewCompat.
 */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimation> animations = new WeakHashMap<>();

    private ViewHelper() {
    }

    /** ViewCompat's relative padding. */
    public static final class Padding {

        private Padding() {
        }

        public static int getStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static int getEnd(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static void setRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
