/*
 * Builds the BankApiProvider used by other definitions in this package, for example the
 * ConfigHolder factory, from the DataCenterPair and OkHttpClient that the Koin scope provides.
 */
package app.di;

import app.accounts.BankApiProvider;
import app.datacenter.DataCenterPair;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces a new BankApiProvider per call from the scope's DataCenterPair and OkHttpClient.
 */
public final class LoginServiceFactory extends Lambda implements Function2 {
   /**
    * invoke keeps no fields, so one instance is shared by every caller.
    */
   public static final LoginServiceFactory INSTANCE = new LoginServiceFactory();

   public LoginServiceFactory() {
      // Arity 2 corresponds to the scope and definition-parameters arguments Koin passes to
      // invoke.
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      // A null scope fails here, before either dependency is looked up.
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8918));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8919));
      // DataCenterPair is resolved before OkHttpClient, matching the constructor's parameter
      // order.
      return new BankApiProvider((DataCenterPair)scope.get(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null), (OkHttpClient)scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
   }
}
