package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AppResetDialogs;
import push.PushTokenService;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Returns a new SettingsAccountsTransferCodeFragment with a lifecycle reporter and a push
 * presenter attached.
 */
public final class SettingsAccountsTransferCodeFragmentFactory extends Lambda implements Function2 {
   public static final SettingsAccountsTransferCodeFragmentFactory INSTANCE = new SettingsAccountsTransferCodeFragmentFactory();

   public SettingsAccountsTransferCodeFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(12994));
      x.k_2.i(parameters, NativeUtil.getString(12995));
      // The fragment takes no constructor dependencies. PushTokenService and AppResetDialogs are
      // resolved only for the presenter.
      Fragment fragment = new SettingsAccountsTransferCodeFragment();
      fragment.E0.a(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.a(y9.m_2.a(PushTokenService.class), null, null);
      final AppResetDialogs resetService = (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null);
      // The presenter is attached second, after the reporter.
      fragment.E0.a(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
