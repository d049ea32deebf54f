package app.di;

import app.crash.NativeUtil;
import app.navigation.Navigator;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new BelviVexFragment per call.
 */
public final class BelviVexDefinition extends y9.i_2 implements x9.p_2 {

    public static final BelviVexDefinition INSTANCE = new BelviVexDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(1177));
        x.k_2.i(params, NativeUtil.getString(1178));
        // The Navigator goes in through the constructor. The LifecycleReporter is attached after
        // construction and before the fragment is returned.
        androidx.fragment.app.n_2 fragment = new BelviVexFragment(
                (Navigator) scope.a(y9.m_2.a(Navigator.class), null, null)
        );
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public BelviVexDefinition() {
        super(2);
    }
}
