/*
 * Creates a SettingsAccountDetailsFragment from the scope's AnimationHelper and attaches two
 * lifecycle observers before returning it. The first is a LifecycleReporter. The second is a
 * PushNotificationPresenter that receives the fragment, a push service and the AppResetDialogs
 * resolved from the same scope. Adding both to the fresh fragment means they observe it from
 * creation.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import push.PushTokenService;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAccountDetailsFragmentFactory extends Lambda implements Function2 {
   /**
    * Stateless, so one shared instance is used for every call.
    */
   public static final SettingsAccountDetailsFragmentFactory INSTANCE = new SettingsAccountDetailsFragmentFactory();

   public SettingsAccountDetailsFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(16198));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(16199));
      // AnimationHelper is the constructor's only dependency and is resolved through its
      // unqualified definition.
      Fragment fragment = new SettingsAccountDetailsFragment((AnimationHelper)scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null));
      // The reporter is registered first, ahead of the push presenter.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
      // AppResetDialogs is needed only by the presenter here, since the fragment's constructor
      // does not take it.
      final AppResetDialogs resetService = (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
      // The presenter is bound to this same fragment, which is returned right afterwards.
      fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
