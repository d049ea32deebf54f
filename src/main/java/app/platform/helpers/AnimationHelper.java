/*
 * Small view-animation helpers: scale pulses of plus or minus 0.1 over 100 ms, and a hook that
 * runs callbacks when an insets animation for the view starts.
 */
package app.platform.helpers;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;

public final class AnimationHelper {
   public final void setInsetsVisibilityListener(final View view, final kotlin.jvm.functions.Function0<kotlin.Unit> onShow, final kotlin.jvm.functions.Function0<kotlin.Unit> onHide) {
      ViewCompat.setWindowInsetsAnimationCallback(view, new InsetsVisibilityCallback(view, onShow, onHide));
   }

   /**
    * scaleXBy and scaleYBy are relative, so pulses add up. From 1.0, animateScaleUp yields 1.1 and
    * a following animateScaleDown returns to 1.0, while two ups without a down reach 1.2.
    */
   public final void animateScaleUp(View view) {
      ViewPropertyAnimator animate = view.animate();
      animate.setDuration(100L);
      animate.scaleXBy(0.1F);
      animate.scaleYBy(0.1F);
      animate.start();
   }

   public final void animateScaleDown(View view) {
      ViewPropertyAnimator animate = view.animate();
      animate.setDuration(100L);
      animate.scaleXBy(-0.1F);
      animate.scaleYBy(-0.1F);
      animate.start();
   }

   /**
    * animateOut scales up and animateIn scales down, each by one 0.1 step.
    */
   public final void animateOut(View view) {
      animateScaleUp(view);
   }

   public final void animateIn(View view) {
      animateScaleDown(view);
   }

   /**
    * Only installs the insets callback; it animates nothing itself.
    */
   public final void start(View view, kotlin.jvm.functions.Function0<kotlin.Unit> onShow, kotlin.jvm.functions.Function0<kotlin.Unit> onHide) {
      setInsetsVisibilityListener(view, onShow, onHide);
   }
}
