package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;

/**
 * Builds a new SettingsAppCodeFragment per call.
 */
public final class SettingsAppCodeDefinition extends y9.i_2 implements x9.p_2 {

    public static final SettingsAppCodeDefinition INSTANCE = new SettingsAppCodeDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(11129));
        x.k_2.i(params, NativeUtil.getString(11130));
        // BiometricHelper, AppResetDialogs and AnimationHelper are resolved in argument order. The
        // LifecycleReporter is attached only once the fragment exists and before it is returned.
        androidx.fragment.app.n_2 fragment = new SettingsAppCodeFragment(
                (BiometricHelper) scope.a(y9.m_2.a(BiometricHelper.class), null, null),
                (AppResetDialogs) scope.a(y9.m_2.a(AppResetDialogs.class), null, null),
                (AnimationHelper) scope.a(y9.m_2.a(AnimationHelper.class), null, null)
        );
        fragment.E0.a(new LifecycleReporter(fragment));
        return fragment;
    }

    public SettingsAppCodeDefinition() {
        super(2);
    }
}
