/*
 * Builds a BankSearchViewModel on every call from the ConfigHolder registered in the Koin scope.
 * The scope and parameters arguments are null-checked before that lookup.
 */
package app.di;

import app.keystore.ConfigHolder;
import banklist.BankSearchViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationHolderFactory extends Lambda implements Function2 {
   /**
    * One stateless instance serves every invocation.
    */
   public static final ConfigurationHolderFactory INSTANCE = new ConfigurationHolderFactory();

   public ConfigurationHolderFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(15170));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(15171));
      // The ConfigHolder comes from the scope by class with a null qualifier, and Koin throws if
      // none is defined.
      return new BankSearchViewModel((ConfigHolder)scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null));
   }
}
