package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AppResetDialogs;
import push.PushTokenService;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Returns a new SettingsAccountsOverviewFragment with a lifecycle reporter and a push presenter
 * attached.
 */
public final class SettingsAccountsOverviewFragmentFactory extends Lambda implements Function2 {
   public static final SettingsAccountsOverviewFragmentFactory INSTANCE = new SettingsAccountsOverviewFragmentFactory();

   public SettingsAccountsOverviewFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(9942));
      x.k_2.i(parameters, NativeUtil.getString(9943));
      // AppResetDialogs is resolved here and again for the presenter. Whether both are one object
      // depends on how the scope provides it.
      Fragment fragment = new SettingsAccountsOverviewFragment((AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null));
      // The reporter goes on first and the presenter second.
      fragment.E0.a(new LifecycleReporter(fragment));
      final PushTokenService service = (PushTokenService)scope.a(y9.m_2.a(PushTokenService.class), null, null);
      final AppResetDialogs resetService = (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null);
      fragment.E0.a(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
