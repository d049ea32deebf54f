/*
 * Creates a SettingsAccountsTransferCodeFragment, which takes no constructor arguments, and
 * attaches a LifecycleReporter and then a PushNotificationPresenter to its lifecycle. The
 * presenter is built from the fragment, a push service and AppResetDialogs, both resolved from the
 * Koin scope. The fragment is returned with both observers attached.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AppResetDialogs;
import push.PushTokenService;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAccountsTransferCodeFragmentFactory extends Lambda implements Function2 {
   /**
    * Stateless, so this single instance serves all calls.
    */
   public static final SettingsAccountsTransferCodeFragmentFactory INSTANCE = new SettingsAccountsTransferCodeFragmentFactory();

   public SettingsAccountsTransferCodeFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(12994));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(12995));
      // No constructor dependencies, so the scope is used only for the presenter's services below.
      Fragment fragment = new SettingsAccountsTransferCodeFragment();
      // The reporter goes on first, while the fragment has not yet been handed to anyone.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
      // The reset dialogs come from the unqualified AppResetDialogs definition.
      final AppResetDialogs resetService = (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
      // Both services are given to the presenter, which then observes this fragment's lifecycle.
      fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
