/*
 * Dialog listener that opens the update target of its status through the fragment's view model,
 * using the fragment's context. The which argument is not read, so any button routed here has the
 * same effect. openUpdate may fill in a missing target on the shared status.
 */
package app.belvivex;

import android.content.DialogInterface;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.models.AuthMediumStatus;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	public final BelviVexFragment fragment;
	public final AuthMediumStatus status;

	public UpdateConfirmListener(BelviVexFragment fragment, AuthMediumStatus status) {
		this.fragment = fragment;
		this.status = status;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BelviVexFragment fragment = this.fragment;
		AuthMediumStatus status = this.status;
		Intrinsics.checkNotNullParameter(fragment, NativeUtil.getString(1596));
		Intrinsics.checkNotNullParameter(status, NativeUtil.getString(1597));
		fragment.getViewModel().openUpdate(fragment.requireContext(), status);
	}
}
