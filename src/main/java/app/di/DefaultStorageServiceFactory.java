package app.di;

import app.platform.helpers.PasswordRequirementsChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a PasswordRequirementsChecker with no dependencies. Nothing is resolved from the scope.
 */
public final class DefaultStorageServiceFactory extends Lambda implements Function2 {
   public static final DefaultStorageServiceFactory INSTANCE = new DefaultStorageServiceFactory();

   public DefaultStorageServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8909));
      x.k_2.i(parameters, NativeUtil.getString(8910));
      // Each invoke returns a separate instance.
      return new PasswordRequirementsChecker();
   }
}
