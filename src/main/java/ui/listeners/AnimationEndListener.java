/*
 * Animator listener that runs the stored callback on each onAnimationEnd; cancel, repeat and start
 * only null-check the animator.
 */
package ui.listeners;

import android.animation.Animator;

import app.crash.NativeUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatorListener that invokes a callback when the animation ends.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
    /**
     * Raw Function0, called with no arguments.
     */
    public final Function0 callback;

    public AnimationEndListener(Function0 callback){
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only the null check runs. On Android a cancelled animation still reaches onAnimationEnd,
        // so the callback fires after a cancel as well.
        Intrinsics.checkNotNullParameter(animator, NativeUtil.getString(15614));

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, NativeUtil.getString(15615));
        // The callback's return value is ignored, and any exception it throws propagates to the
        // animator.
        this.callback.invoke();

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, NativeUtil.getString(15616));


    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, NativeUtil.getString(15617));

    }
}
