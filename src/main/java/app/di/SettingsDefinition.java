/*
 * Builds a SettingsFragment around a PrefsStore from the scope, then attaches a LifecycleReporter
 * and a PushNotificationPresenter, in that order. The observer setup matches
 * SettingsCreditCardDefinition; the difference is that this fragment itself receives the
 * PrefsStore.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import app.crash.NativeUtil;
import app.keystore.PrefsStore;
import app.navigation.Navigator;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SettingsDefinition extends Lambda implements Function2 {

    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(5301));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(5302));
        // PrefsStore is resolved before the fragment is constructed. ConfigDefinition builds a
        // PrefsStore from the Android context.
        androidx.fragment.app.Fragment fragment = new SettingsFragment(
                (PrefsStore) scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null)
        );
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        // Looked up under NotificationDispatcher and cast to Navigator. An object there that is
        // not a Navigator makes the cast throw ClassCastException.
        Navigator navigator =
                (Navigator) scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
        AppResetDialogs appResetDialogs = (AppResetDialogs) scope.get(
                Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
        // The presenter becomes the second observer on this lifecycle and is added only after both
        // lookups succeed.
        fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, navigator, appResetDialogs));
        return fragment;
    }

    public SettingsDefinition() {
        super(2);
    }
}
