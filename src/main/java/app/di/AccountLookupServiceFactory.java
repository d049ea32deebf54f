/*
 * Builds a new CreditCardViewModel for each call from the SetupStateRepository, AccountRepo and
 * AuthManager found in the given Koin scope. The scope and parameter arguments are checked for
 * null before any lookup is made.
 */
package app.di;

import app.keystore.AuthManager;
import creditcard.CreditCardViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLookupServiceFactory extends Lambda implements Function2 {
   /**
    * The instance is stateless, so one object serves every call.
    */
   public static final AccountLookupServiceFactory INSTANCE = new AccountLookupServiceFactory();

   public AccountLookupServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      // checkNotNullParameter throws if the scope is null, so a null scope never reaches the
      // lookups below.
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(3716));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(3717));
      // The three dependencies are resolved left to right in constructor order, each by class with
      // no qualifier.
      return new CreditCardViewModel((SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null), (AccountRepo)scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
   }
}
