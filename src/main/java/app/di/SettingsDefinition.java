package app.di;

import app.crash.NativeUtil;
import app.keystore.PrefsStore;
import app.navigation.Navigator;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;

/**
 * Builds a new SettingsFragment per call, with PrefsStore passed through the constructor and two
 * observers attached afterwards.
 */
public final class SettingsDefinition extends y9.i_2 implements x9.p_2 {

    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(5301));
        x.k_2.i(params, NativeUtil.getString(5302));
        androidx.fragment.app.n_2 fragment = new SettingsFragment(
                (PrefsStore) scope.a(y9.m_2.a(PrefsStore.class), null, null)
        );
        // The LifecycleReporter goes on first, then the PushNotificationPresenter, which also
        // needs Navigator and AppResetDialogs.
        fragment.E0.a(new LifecycleReporter(fragment));
        Navigator navigator =
                (Navigator) scope.a(y9.m_2.a(Navigator.class), null, null);
        AppResetDialogs appResetDialogs = (AppResetDialogs) scope.a(
                y9.m_2.a(AppResetDialogs.class), null, null);
        fragment.E0.a(new PushNotificationPresenter(fragment, navigator, appResetDialogs));
        return fragment;
    }

    public SettingsDefinition() {
        super(2);
    }
}
