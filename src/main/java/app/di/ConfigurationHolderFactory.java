package app.di;

import app.keystore.ConfigHolder;
import configuration.ConfigurationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a ConfigurationProvider over the scope's ConfigHolder, with a new provider each call.
 */
public final class ConfigurationHolderFactory extends Lambda implements Function2 {
   public static final ConfigurationHolderFactory INSTANCE = new ConfigurationHolderFactory();

   public ConfigurationHolderFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      // A scope of another type throws ClassCastException here.
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(15170));
      x.k_2.i(parameters, NativeUtil.getString(15171));
      return new ConfigurationProvider((ConfigHolder)scope.a(y9.m_2.a(ConfigHolder.class), null, null));
   }
}
