package app.di;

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

/**
 * Returns a new AccountsTransferFragment built with a CameraManager, plus a lifecycle reporter and
 * a push presenter.
 */
public final class AccountsTransferFragmentFactory extends Lambda implements Function2 {
   public static final AccountsTransferFragmentFactory INSTANCE = new AccountsTransferFragmentFactory();

   public AccountsTransferFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(13818));
      x.k_2.i(parameters, NativeUtil.getString(13819));
      // CameraManager is resolved first. If that lookup throws, no fragment is ever constructed.
      Fragment fragment = new AccountsTransferFragment((CameraManager)scope.a(y9.m_2.a(CameraManager.class), null, null));
      fragment.E0.a(new LifecycleReporter(fragment));
      // If this lookup or the next one throws, the fragment already built is never returned.
      final PushTokenService service = (PushTokenService)scope.a(y9.m_2.a(PushTokenService.class), null, null);
      final AppResetDialogs resetService = (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null);
      fragment.E0.a(new PushNotificationPresenter(fragment, service, resetService));
      return fragment;
   }
}
