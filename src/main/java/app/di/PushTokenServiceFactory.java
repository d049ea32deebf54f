package app.di;

import push.PushTokenService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a PushTokenService with no constructor dependencies. Nothing is resolved from the
 * scope.
 */
public final class PushTokenServiceFactory extends Lambda implements Function2 {
   public static final PushTokenServiceFactory INSTANCE = new PushTokenServiceFactory();

   public PushTokenServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8907));
      x.k_2.i(parameters, NativeUtil.getString(8908));
      // A distinct instance is created on every invoke.
      return new PushTokenService();
   }
}
