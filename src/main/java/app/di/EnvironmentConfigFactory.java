package app.di;

import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Reads nothing from the scope and always yields the same pair of environments.
 */
public final class EnvironmentConfigFactory extends Lambda implements Function2 {
   public static final EnvironmentConfigFactory INSTANCE = new EnvironmentConfigFactory();

   public EnvironmentConfigFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8949));
      x.k_2.i(parameters, NativeUtil.getString(8950));
      // The order matters: PRODUCTION1 is the first element and PRODUCTION2 the second.
      return new DataCenterPair(DataCenterPair.Environment.PRODUCTION1, DataCenterPair.Environment.PRODUCTION2);
   }
}
