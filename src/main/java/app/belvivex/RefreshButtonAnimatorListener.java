/*
 * Resets the refresh button when its animation ends: the label goes back to the refresh text from
 * resources, and the button becomes clickable again. Android calls onAnimationEnd after a cancel
 * as well, so this reset also runs when the animation is cancelled.
 */
package app.belvivex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.wl.R;

public final class RefreshButtonAnimatorListener extends AnimatorListenerAdapter {
	public final BelviVexFragment fragment;

	public RefreshButtonAnimatorListener(BelviVexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		((MaterialButton) this.fragment.findCachedViewById(R.id.btn_order_overview_refresh)).setText(this.fragment.getResources().getString(R.string.btn_refresh));
		((MaterialButton) this.fragment.findCachedViewById(R.id.btn_order_overview_refresh)).setClickable(true);
	}
}
