/*
 * Animator update listener that copies each animated Integer value into the width of the
 * fragment's refresh button and requests a new layout, so the new width is drawn on every frame.
 * The button is looked up through the fragment's view cache on each update.
 */
package app.belvivex;

import android.animation.ValueAnimator;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.wl.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class ButtonWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final int kind;
	public final BelviVexFragment fragment;

	public ButtonWidthUpdater(BelviVexFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int kind = this.kind;
		String nullMessage = NativeUtil.getString(1566);
		String argName = NativeUtil.getString(1567);
		switch (kind) {
			case 0: {
				BelviVexFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, argName);
				// The animator must produce Integer values; a null value fails requireNonNull, and
				// any other type fails the cast.
				Object nullable = animation.getAnimatedValue();
				Objects.requireNonNull(nullable, nullMessage);
				// Setting the width alone does not resize the view; the requestLayout call that
				// follows makes the new width take effect.
				int btnWidth = (Integer) nullable;
				((MaterialButton) fragment.findCachedViewById(R.id.btn_order_overview_refresh)).getLayoutParams().width = btnWidth;
				((MaterialButton) fragment.findCachedViewById(R.id.btn_order_overview_refresh)).requestLayout();
				return;
			}
			default: {
				BelviVexFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, argName);
				Object nullable = animation.getAnimatedValue();
				Objects.requireNonNull(nullable, nullMessage);
				int btnWidth = (Integer) nullable;
				((MaterialButton) fragment.findCachedViewById(R.id.btn_order_overview_refresh)).getLayoutParams().width = btnWidth;
				((MaterialButton) fragment.findCachedViewById(R.id.btn_order_overview_refresh)).requestLayout();
				return;
			}
		}
	}
}
