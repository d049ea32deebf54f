package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new ResultFragment on each call.
 */
public final class ResultFragmentDefinition extends y9.i_2 implements x9.p_2 {

    public static final ResultFragmentDefinition INSTANCE = new ResultFragmentDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(248));
        x.k_2.i(params, NativeUtil.getString(249));
        androidx.fragment.app.n_2 fragment = new ResultFragment();
        // The LifecycleReporter is attached before returning, so no caller gets the fragment
        // without it.
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public ResultFragmentDefinition() {
        super(2);
    }
}
