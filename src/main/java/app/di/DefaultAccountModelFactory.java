package app.di;

import app.platform.helpers.AnimationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a plain AnimationHelper with no dependencies. Nothing is resolved from the scope.
 */
public final class DefaultAccountModelFactory extends Lambda implements Function2 {
   public static final DefaultAccountModelFactory INSTANCE = new DefaultAccountModelFactory();

   public DefaultAccountModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8933));
      x.k_2.i(parameters, NativeUtil.getString(8934));
      // Each invoke returns a separate instance.
      return new AnimationHelper();
   }
}
