/*
 * Constructs a SetupAccountViewModel per invocation from four scope dependencies:
 * SetupStateRepository, AccountRepo, AuthManager and BankAppLauncher. The two arguments are
 * null-checked first, so a null scope fails before any lookup.
 */
package app.di;

import app.accounts.BankAppLauncher;
import app.keystore.AuthManager;
import app.ui.setup.SetupAccountViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileServiceFactory extends Lambda implements Function2 {
   /**
    * A single instance suffices since the class keeps no state.
    */
   public static final ProfileServiceFactory INSTANCE = new ProfileServiceFactory();

   public ProfileServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(2506));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(2507));
      // The four lookups run left to right in constructor order, each using the unqualified
      // definition. A lookup that throws stops the remaining ones and the view model is not built.
      return new SetupAccountViewModel((SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null), (AccountRepo)scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null), (AuthManager)scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (BankAppLauncher)scope.get(Reflection.getOrCreateKotlinClass(BankAppLauncher.class), null, null));
   }
}
