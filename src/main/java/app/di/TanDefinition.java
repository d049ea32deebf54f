package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new TanFragment per call.
 */
public final class TanDefinition extends y9.i_2 implements x9.p_2 {

    public static final TanDefinition INSTANCE = new TanDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(4135));
        x.k_2.i(params, NativeUtil.getString(4136));
        androidx.fragment.app.n_2 fragment = new TanFragment();
        // Attaching the LifecycleReporter before returning means every fragment built here carries
        // one.
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public TanDefinition() {
        super(2);
    }
}
