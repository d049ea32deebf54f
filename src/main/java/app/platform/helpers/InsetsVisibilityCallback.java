package app.platform.helpers;

import android.view.View;

import app.crash.StringDecoder;

import g1.f0_2;
import g1.j0_2;
import g1.k0_2;
import g1.z_2;

import java.util.List;
import java.util.WeakHashMap;

/**
 * On each inset animation start, checks IME visibility. It fires the visible action once per show
 * and the hidden action on every non-visible check.
 */
public final class InsetsVisibilityCallback extends j0_2.b_2 {
        public final View view;
        public final x9.a_2<o9.q_2> visibleAction;
        public final x9.a_2<o9.q_2> hiddenAction;
        public boolean wasVisible;


        public InsetsVisibilityCallback(View view,
                                 x9.a_2<o9.q_2> visibleAction,
                                 x9.a_2<o9.q_2> hiddenAction
        ) {
            super(0);
            this.view = view;
            this.visibleAction = visibleAction;
            this.hiddenAction = hiddenAction;
        }

        @Override
        public k0_2 b(k0_2 insets, List<j0_2> runningAnimations) {
            x.k_2.i(insets, StringDecoder.decode(1066));
            x.k_2.i(runningAnimations, StringDecoder.decode(1067));
            return insets;
        }

        @Override
        public j0_2.a_2 c(j0_2 animation, j0_2.a_2 bounds) {
            x.k_2.i(animation, StringDecoder.decode(1068));
            x.k_2.i(bounds, StringDecoder.decode(1069));

            WeakHashMap<View, f0_2> viewProperties = z_2.a;
            k0_2 rootInsets = z_2.j_2.a(view);
            x.k_2.g(rootInsets);
            boolean imeNowVisible;
            // 8 is the IME insets type
            if (rootInsets.i(8)) {
                // wasVisible stops visibleAction from repeating while the keyboard stays open.
                if (wasVisible) {
                    return bounds;
                }
                visibleAction.b();
                imeNowVisible = true;
            } else {
                // Runs on every call where the IME is not visible, even if it was already hidden.
                hiddenAction.b();
                imeNowVisible = false;
            }
            wasVisible = imeNowVisible;
            // Bounds are returned unchanged, so the animation itself is not altered.
            return bounds;
        }
    }
