package app.di;

import app.crash.NativeUtil;
import app.navigation.Navigator;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;

/**
 * Builds a new SettingsCreditCardFragment per call and attaches a LifecycleReporter and a
 * PushNotificationPresenter before returning it.
 */
public final class SettingsCreditCardDefinition extends y9.i_2 implements x9.p_2 {

    public static final SettingsCreditCardDefinition INSTANCE = new SettingsCreditCardDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(3671));
        x.k_2.i(params, NativeUtil.getString(3672));
        androidx.fragment.app.n_2 fragment = new SettingsCreditCardFragment();
        // The reporter is attached first, so it comes before the presenter in attachment order.
        fragment.E0.a(new LifecycleReporter(fragment));
        // Navigator and AppResetDialogs are resolved only after the fragment exists. Only the
        // presenter needs them.
        Navigator navigator =
                (Navigator) scope.a(y9.m_2.a(Navigator.class), null, null);
        AppResetDialogs appResetDialogs = (AppResetDialogs) scope.a(
                y9.m_2.a(AppResetDialogs.class), null, null);
        fragment.E0.a(new PushNotificationPresenter(fragment, navigator, appResetDialogs));
        return fragment;
    }

    public SettingsCreditCardDefinition() {
        super(2);
    }
}
