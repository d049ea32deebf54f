/*
 * One-argument callback for view-model UI events. A ShowDetails event navigates from the fragment
 * to the transaction-details destination through NavigationHelper, and any other event is ignored.
 * It returns Unit, so it fits callers that expect a Kotlin function.
 */
package app.belvivex;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.wl.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.crash.NativeUtil;

import app.transfer.NavigationHelper;

public final class OpenDetailsAction extends kotlin.jvm.internal.Lambda implements Function1 {
	public final BelviVexFragment fragment;

	public OpenDetailsAction(BelviVexFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object value) {
		// The argument must be a non-null UiEvent; any other type fails the cast.
		BelviVexViewModel.UiEvent event = (BelviVexViewModel.UiEvent) value;
		Intrinsics.checkNotNullParameter(event, NativeUtil.getString(1424));
		if (event instanceof BelviVexViewModel.UiEvent.ShowDetails) {
			NavigationHelper.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment), R.id.action_belviVexFragment_to_transactionDetailsFragment);
		}
		return Unit.INSTANCE;
	}
}
