package app.di;

import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new AccountActivationViewModel per call from three dependencies taken from the scope.
 */
public final class AccountActivationScreenFactory extends Lambda implements Function2 {
   public static final AccountActivationScreenFactory INSTANCE = new AccountActivationScreenFactory();

   public AccountActivationScreenFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(599));
      x.k_2.i(parameters, NativeUtil.getString(600));
      // The constructor order is SetupStateRepository, AccountRepo, AuthManager. A lookup that
      // throws stops the later ones.
      return new AccountActivationViewModel((SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null), (AccountRepo)scope.a(y9.m_2.a(AccountRepo.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null));
   }
}
