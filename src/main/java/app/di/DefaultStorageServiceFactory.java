/*
 * Supplies a fresh PasswordRequirementsChecker for each call, built without any scope lookups
 * after the two arguments pass their null checks.
 */
package app.di;

import app.platform.helpers.PasswordRequirementsChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultStorageServiceFactory extends Lambda implements Function2 {
   /**
    * One shared instance works because nothing is stored between invocations.
    */
   public static final DefaultStorageServiceFactory INSTANCE = new DefaultStorageServiceFactory();

   public DefaultStorageServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8909));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8910));
      // The checker takes no constructor arguments, so every call returns a separate object.
      return new PasswordRequirementsChecker();
   }
}
