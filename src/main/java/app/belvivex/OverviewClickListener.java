/*
 * Click listener shared by two of the fragment's buttons: mode 0 asks the view model to refresh,
 * and any other mode navigates to the settings destination with an empty argument bundle.
 */
package app.belvivex;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class OverviewClickListener implements View.OnClickListener {
	public final int mode;
	public final BelviVexFragment fragment;

	public OverviewClickListener(BelviVexFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		int mode = this.mode;
		String argName = NativeUtil.getString(1404);
		switch (mode) {
			case 0: {
				BelviVexFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, argName);
				// refresh uses setValue, so it needs the main thread, which click callbacks run
				// on.
				fragment.getViewModel().refresh();
				return;
			}
			default: {
				BelviVexFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, argName);
				NavHostFragment.findNavController(fragment)
						.navigate(R.id.action_belviVexFragment_to_settingsFragment, new Bundle());
				return;
			}
		}
	}
}
