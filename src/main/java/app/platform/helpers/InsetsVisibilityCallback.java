/*
 * Window-insets animation callback that reports the soft keyboard turning visible or hidden. At
 * the start of each insets animation it checks whether the IME is visible in the view's root
 * insets, then calls visibleAction or hiddenAction. wasVisible remembers the last state so that a
 * show is reported once per change.
 */
package app.platform.helpers;

import android.view.View;

import app.crash.StringDecoder;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsVisibilityCallback extends WindowInsetsAnimationCompat.Callback {
        public final View view;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> visibleAction;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> hiddenAction;
        /**
         * False at creation, so the first visible start always fires visibleAction.
         */
        public boolean wasVisible;


        public InsetsVisibilityCallback(View view,
                                 kotlin.jvm.functions.Function0<kotlin.Unit> visibleAction,
                                 kotlin.jvm.functions.Function0<kotlin.Unit> hiddenAction
        ) {
            super(0);
            this.view = view;
            this.visibleAction = visibleAction;
            this.hiddenAction = hiddenAction;
        }

        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, StringDecoder.decode(1066));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runningAnimations, StringDecoder.decode(1067));
            // Insets pass through unchanged; only onStart acts.
            return insets;
        }

        @Override
        public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(1068));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, StringDecoder.decode(1069));

            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
            // Root insets are null while the view is detached, and this check then throws.
            kotlin.jvm.internal.Intrinsics.checkNotNull(rootInsets);
            boolean imeNowVisible;
            // 8 is the IME insets type
            if (rootInsets.isVisible(8)) {
                // A second visible start in a row returns without calling visibleAction.
                if (wasVisible) {
                    return bounds;
                }
                visibleAction.invoke();
                imeNowVisible = true;
            } else {
                // Not gated by wasVisible: every hidden start calls hiddenAction, so two hide
                // animations in a row call it twice.
                hiddenAction.invoke();
                imeNowVisible = false;
            }
            wasVisible = imeNowVisible;
            return bounds;
        }
    }
