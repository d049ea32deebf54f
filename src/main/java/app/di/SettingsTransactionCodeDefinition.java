package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new SettingsTransactionCodeFragment per call from CodeValidator and AnimationHelper.
 */
public final class SettingsTransactionCodeDefinition extends y9.i_2 implements x9.p_2 {

    public static final SettingsTransactionCodeDefinition INSTANCE = new SettingsTransactionCodeDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(10466));
        x.k_2.i(params, NativeUtil.getString(10467));
        androidx.fragment.app.n_2 fragment = new SettingsTransactionCodeFragment(
                (CodeValidator) scope.a(y9.m_2.a(CodeValidator.class), null, null),
                (AnimationHelper) scope.a(y9.m_2.a(AnimationHelper.class), null, null)
        );
        // The LifecycleReporter is attached to the finished fragment before it is returned, so
        // callers never get one without it.
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public SettingsTransactionCodeDefinition() {
        super(2);
    }
}
