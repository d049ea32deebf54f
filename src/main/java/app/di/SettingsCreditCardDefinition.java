/*
 * Creates a SettingsCreditCardFragment, then attaches two lifecycle observers in order. The first
 * is a LifecycleReporter. The second is a PushNotificationPresenter given the fragment, a
 * Navigator and AppResetDialogs from the scope.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import app.crash.NativeUtil;
import app.navigation.Navigator;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SettingsCreditCardDefinition extends Lambda implements Function2 {

    public static final SettingsCreditCardDefinition INSTANCE = new SettingsCreditCardDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(3671));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(3672));
        // The reporter is registered before the two scope lookups below. If either lookup throws,
        // the fragment and reporter already built are dropped and nothing is returned.
        androidx.fragment.app.Fragment fragment = new SettingsCreditCardFragment();
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        // The Navigator is resolved under the NotificationDispatcher type, so that definition must
        // produce an object that can be cast to Navigator.
        Navigator navigator =
                (Navigator) scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
        AppResetDialogs appResetDialogs = (AppResetDialogs) scope.get(
                Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
        // The presenter is added after the reporter and receives the fragment together with the
        // resolved navigator and dialogs.
        fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, navigator, appResetDialogs));
        return fragment;
    }

    public SettingsCreditCardDefinition() {
        super(2);
    }
}
