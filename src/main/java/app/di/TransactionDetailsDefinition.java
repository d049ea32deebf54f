package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new TransactionDetailsFragment per call.
 */
public final class TransactionDetailsDefinition extends y9.i_2 implements x9.p_2 {

    public static final TransactionDetailsDefinition INSTANCE = new TransactionDetailsDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(6714));
        x.k_2.i(params, NativeUtil.getString(6715));
        // AppResetDialogs is passed through the constructor. The LifecycleReporter is attached
        // afterwards, so every returned fragment carries one.
        androidx.fragment.app.n_2 fragment = new TransactionDetailsFragment(
                (AppResetDialogs) scope.a(y9.m_2.a(AppResetDialogs.class), null, null)
        );
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public TransactionDetailsDefinition() {
        super(2);
    }
}
