package app.di;

import app.keystore.AuthManager;
import creditcard.CreditCardViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new CreditCardViewModel per call from three dependencies taken from the scope.
 */
public final class AccountLookupServiceFactory extends Lambda implements Function2 {
   public static final AccountLookupServiceFactory INSTANCE = new AccountLookupServiceFactory();

   public AccountLookupServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(3716));
      x.k_2.i(parameters, NativeUtil.getString(3717));
      // The argument order must match the constructor: SetupStateRepository, AccountRepo,
      // AuthManager. They are resolved left to right.
      return new CreditCardViewModel((SetupStateRepository)scope.a(y9.m_2.a(SetupStateRepository.class), null, null), (AccountRepo)scope.a(y9.m_2.a(AccountRepo.class), null, null), (AuthManager)scope.a(y9.m_2.a(AuthManager.class), null, null));
   }
}
