package app.di;

import app.accounts.BankAppLauncher;
import app.keystore.AuthManager;
import profile.ProfileViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new ProfileViewModel per call from four dependencies taken from the scope.
 */
public final class ProfileServiceFactory extends Lambda implements Function2 {
   public static final ProfileServiceFactory INSTANCE = new ProfileServiceFactory();

   public ProfileServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(2506));
      x.k_2.i(parameters, NativeUtil.getString(2507));
      // The constructor order is SetupStateRepository, AccountRepo, AuthManager, BankAppLauncher.
      // Lookups run left to right.
      return new ProfileViewModel((SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null), (AccountRepo)scope.a(y9.m_2.a(AccountRepo.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null), (BankAppLauncher)scope.a(y9.m_2.a(BankAppLauncher.class), null, null));
   }
}
