package ui.listeners;

import android.animation.Animator;

import app.crash.NativeUtil;

import callback.Callback;

import checks.NullChecks;

/**
 * AnimatorListener that invokes a callback when the animation ends.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Callback callback;

    public AnimationEndListener(Callback callback){
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancel does not call the callback here. Android follows cancel with onAnimationEnd, so
        // the callback still runs once then.
        NullChecks.checkNotNullParameter(animator, NativeUtil.getString(15614));

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        NullChecks.checkNotNullParameter(animator, NativeUtil.getString(15615));
        // The callback runs on every end notification, including the one after a cancel. A null
        // animator throws first.
        this.callback.invoke();

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        NullChecks.checkNotNullParameter(animator, NativeUtil.getString(15616));


    }

    @Override
    public void onAnimationStart(Animator animator) {
        NullChecks.checkNotNullParameter(animator, NativeUtil.getString(15617));

    }
}
