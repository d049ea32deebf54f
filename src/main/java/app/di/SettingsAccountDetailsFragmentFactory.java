package app.di;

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

/**
 * Returns a new SettingsAccountDetailsFragment carrying a lifecycle reporter and a push presenter.
 */
public final class SettingsAccountDetailsFragmentFactory extends Lambda implements Function2 {
   public static final SettingsAccountDetailsFragmentFactory INSTANCE = new SettingsAccountDetailsFragmentFactory();

   public SettingsAccountDetailsFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(16198));
      x.k_2.i(parameters, NativeUtil.getString(16199));
      // Only AnimationHelper goes into the constructor. The push service and reset dialogs are
      // handed to the presenter alone.
      Fragment fragment = new SettingsAccountDetailsFragment((AnimationHelper)scope.a(y9.m_2.a(AnimationHelper.class), null, null));
      fragment.E0.a(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.a(y9.m_2.a(PushTokenService.class), null, null);
      final AppResetDialogs resetService = (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null);
      // The presenter is added after the reporter and receives the same fragment it is attached
      // to.
      fragment.E0.a(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
