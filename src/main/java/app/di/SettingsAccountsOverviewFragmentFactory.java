/*
 * Produces a SettingsAccountsOverviewFragment built with the scope's AppResetDialogs and attaches
 * a LifecycleReporter and a PushNotificationPresenter to its lifecycle. The presenter gets the
 * fragment, a push service and AppResetDialogs from the scope. Both observers are in place before
 * the fragment is returned.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AppResetDialogs;
import push.PushTokenService;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAccountsOverviewFragmentFactory extends Lambda implements Function2 {
   /**
    * One instance is shared since invoke keeps no fields.
    */
   public static final SettingsAccountsOverviewFragmentFactory INSTANCE = new SettingsAccountsOverviewFragmentFactory();

   public SettingsAccountsOverviewFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9942));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(9943));
      // AppResetDialogs is resolved here for the constructor.
      Fragment fragment = new SettingsAccountsOverviewFragment((AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null));
      // Registered before the presenter, so it is the first observer on the lifecycle.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
      // AppResetDialogs is looked up a second time for the presenter. Whether the fragment and the
      // presenter share one object depends on how that definition is registered.
      final AppResetDialogs resetService = (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
      fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
