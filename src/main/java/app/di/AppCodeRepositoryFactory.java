package app.di;

import app.accounts.BankApiProvider;
import app.keystore.ConfigHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new ConfigHolder per call, wrapping the BankApiProvider from the scope.
 */
public final class AppCodeRepositoryFactory extends Lambda implements Function2 {
   public static final AppCodeRepositoryFactory INSTANCE = new AppCodeRepositoryFactory();

   public AppCodeRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8928));
      x.k_2.i(parameters, NativeUtil.getString(8929));
      // BankApiProvider is looked up on each invoke, not cached by this factory.
      return new ConfigHolder((BankApiProvider)scope.a(y9.m_2.a(BankApiProvider.class), null, null));
   }
}
