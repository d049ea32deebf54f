/*
 * Builds a new AccountActivationViewModel on every call and is meant to be used as a Koin
 * definition function. It casts its two arguments to Scope and DefinitionParameters and
 * null-checks both. It then resolves SetupStateRepository, AccountRepo and AuthManager from that
 * scope.
 */
package app.di;

import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivationScreenFactory extends Lambda implements Function2 {
   /**
    * A single shared instance is enough because invoke keeps no state between calls.
    */
   public static final AccountActivationScreenFactory INSTANCE = new AccountActivationScreenFactory();

   public AccountActivationScreenFactory() {
      // The arity of 2 matches invoke's two arguments, the scope and the definition parameters.
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(599));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(600));
      // Each lookup passes a null qualifier and null parameters, so the unqualified definition for
      // that class is used. Java evaluates the arguments left to right, so a failing lookup stops
      // the later ones.
      return new AccountActivationViewModel((SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null), (AccountRepo)scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
   }
}
