package app.belvivex;

import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.wl.R;

import app.kotlin.q_2;

import x.k_2;

import x9.l_2;

import app.crash.NativeUtil;

import app.transfer.NavigationHelper;

public final class OpenDetailsAction extends y9.i_2 implements l_2 {
	public final BelviVexFragment fragment;

	public OpenDetailsAction(BelviVexFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	/**
	 * Only ShowDetails leads to navigation, to the details screen. Every other event is ignored,
	 * and the same constant is returned in all cases.
	 */
	@Override
	public Object i(Object value) {
		BelviVexViewModel.UiEvent event = (BelviVexViewModel.UiEvent) value;
		k_2.i(event, NativeUtil.getString(1424));
		if (event instanceof BelviVexViewModel.UiEvent.ShowDetails) {
			NavigationHelper.navigate(c.c_2.f(this.fragment), R.id.action_belviVexFragment_to_transactionDetailsFragment);
		}
		return q_2.a;
	}
}
