/*
 * Returns a fresh ConfigHolder on every call, constructed around the BankApiProvider found in the
 * Koin scope passed in, once both arguments have passed the null check.
 */
package app.di;

import app.accounts.BankApiProvider;
import app.keystore.ConfigHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppCodeRepositoryFactory extends Lambda implements Function2 {
   /**
    * The class keeps no state, so this single instance is reused.
    */
   public static final AppCodeRepositoryFactory INSTANCE = new AppCodeRepositoryFactory();

   public AppCodeRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8928));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8929));
      // The BankApiProvider lookup uses no qualifier or parameters, and Koin throws if no
      // definition for it is registered.
      return new ConfigHolder((BankApiProvider)scope.get(Reflection.getOrCreateKotlinClass(BankApiProvider.class), null, null));
   }
}
