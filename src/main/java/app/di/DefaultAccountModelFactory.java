/*
 * Returns a new AnimationHelper on every call. It resolves nothing from the scope, which is only
 * checked for null along with the parameters argument.
 */
package app.di;

import app.platform.helpers.AnimationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAccountModelFactory extends Lambda implements Function2 {
   /**
    * Reused for every call since the factory holds no state.
    */
   public static final DefaultAccountModelFactory INSTANCE = new DefaultAccountModelFactory();

   public DefaultAccountModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8933));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8934));
      // The helper has a no-argument constructor, so each call yields an independent instance.
      return new AnimationHelper();
   }
}
