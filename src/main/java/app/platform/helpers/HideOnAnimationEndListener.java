/*
 * Hides a view once an animation ends.
 */
package app.platform.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.crash.StringDecoder;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(12519));
        // GONE also removes the view from layout. onAnimationEnd also follows a cancel, so a
        // cancelled animation hides the view too.
        this.view.setVisibility(View.GONE);
    }
}
