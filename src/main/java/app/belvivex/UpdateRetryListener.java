/*
 * Dialog listener that asks the fragment's view model to open the update target of the stored
 * status with the fragment's context. The button index is ignored, and openUpdate may write a
 * default target into this status when none is set.
 */
package app.belvivex;

import android.content.DialogInterface;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.models.AuthMediumStatus;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class UpdateRetryListener implements DialogInterface.OnClickListener {
	public final BelviVexFragment fragment;
	public final AuthMediumStatus status;

	public UpdateRetryListener(BelviVexFragment fragment, AuthMediumStatus status) {
		this.fragment = fragment;
		this.status = status;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BelviVexFragment fragment = this.fragment;
		AuthMediumStatus status = this.status;
		Intrinsics.checkNotNullParameter(fragment, NativeUtil.getString(1624));
		Intrinsics.checkNotNullParameter(status, NativeUtil.getString(1625));
		fragment.getViewModel().openUpdate(fragment.requireContext(), status);
	}
}
