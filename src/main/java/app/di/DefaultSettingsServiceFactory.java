/*
 * Creates a new AppResetDialogs per invocation without looking anything up in the scope. Both
 * arguments are still checked for null first.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSettingsServiceFactory extends Lambda implements Function2 {
   /**
    * The single instance is enough because invoke keeps nothing between calls.
    */
   public static final DefaultSettingsServiceFactory INSTANCE = new DefaultSettingsServiceFactory();

   public DefaultSettingsServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8997));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8998));
      // No dependencies are needed, so the no-argument constructor is called directly.
      return new AppResetDialogs();
   }
}
