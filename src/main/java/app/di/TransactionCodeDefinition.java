package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new TransactionCodeFragment per call from AppResetDialogs and AnimationHelper.
 */
public final class TransactionCodeDefinition extends y9.i_2 implements x9.p_2 {

    public static final TransactionCodeDefinition INSTANCE = new TransactionCodeDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(7588));
        x.k_2.i(params, NativeUtil.getString(7589));
        androidx.fragment.app.n_2 fragment = new TransactionCodeFragment(
                (AppResetDialogs) scope.a(y9.m_2.a(AppResetDialogs.class), null, null),
                (AnimationHelper) scope.a(y9.m_2.a(AnimationHelper.class), null, null)
        );
        // The LifecycleReporter needs the constructed fragment, so it is attached after
        // construction and before returning.
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public TransactionCodeDefinition() {
        super(2);
    }
}
