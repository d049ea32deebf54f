/*
 * Creates an AccountsTransferFragment from the scope's CameraManager and attaches two lifecycle
 * observers to it before handing it back. First comes a LifecycleReporter for the fragment. Then
 * comes a PushNotificationPresenter built from the fragment, a push service and the
 * AppResetDialogs, all resolved from the same scope. The observers are added on the fresh
 * fragment, so they follow its lifecycle from creation on.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.CameraManager;
import push.PushTokenService;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsTransferFragmentFactory extends Lambda implements Function2 {
   /**
    * Shared stateless instance, since every call builds its objects from the scope passed in.
    */
   public static final AccountsTransferFragmentFactory INSTANCE = new AccountsTransferFragmentFactory();

   public AccountsTransferFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(13818));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(13819));
      // The fragment is typed as Fragment so that getLifecycle can be used directly for the
      // observer registrations below.
      Fragment fragment = new AccountsTransferFragment((CameraManager)scope.get(Reflection.getOrCreateKotlinClass(CameraManager.class), null, null));
      // The reporter is registered before the push presenter, so it is the first observer on the
      // lifecycle.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
      // AppResetDialogs is resolved here on its own because the fragment's constructor does not
      // take it.
      final AppResetDialogs resetService = (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
      // The presenter gets the fragment itself plus both looked-up services, and the same fragment
      // is returned afterwards.
      fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
