/*
 * Returns a new DataCenterPair made from the two Environment constants PRODUCTION1 and
 * PRODUCTION2. It is built the same way on every call, with nothing resolved from the Koin scope.
 */
package app.di;

import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentConfigFactory extends Lambda implements Function2 {
   /**
    * The factory keeps no state, so all callers share this instance.
    */
   public static final EnvironmentConfigFactory INSTANCE = new EnvironmentConfigFactory();

   public EnvironmentConfigFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8949));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8950));
      // PRODUCTION1 is passed as the first constructor argument and PRODUCTION2 as the second, and
      // this order is fixed for every call.
      return new DataCenterPair(DataCenterPair.Environment.PRODUCTION1, DataCenterPair.Environment.PRODUCTION2);
   }
}
