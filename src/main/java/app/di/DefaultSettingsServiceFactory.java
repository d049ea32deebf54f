package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;

/**
 * Produces a plain AppResetDialogs with no dependencies. Nothing is resolved from the scope.
 */
public final class DefaultSettingsServiceFactory extends Lambda implements Function2 {
   public static final DefaultSettingsServiceFactory INSTANCE = new DefaultSettingsServiceFactory();

   public DefaultSettingsServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8997));
      x.k_2.i(parameters, NativeUtil.getString(8998));
      // Each invoke yields a distinct instance.
      return new AppResetDialogs();
   }
}
