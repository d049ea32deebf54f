package app.di;

import app.accounts.BankApiProvider;
import app.datacenter.DataCenterPair;
import converter.ResponseConverter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new BankApiProvider per call from the scope's DataCenterPair and ResponseConverter.
 */
public final class LoginServiceFactory extends Lambda implements Function2 {
   public static final LoginServiceFactory INSTANCE = new LoginServiceFactory();

   public LoginServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8918));
      x.k_2.i(parameters, NativeUtil.getString(8919));
      // DataCenterPair is resolved before ResponseConverter, matching the constructor's parameter
      // order.
      return new BankApiProvider((DataCenterPair)scope.a(y9.m_2.a(DataCenterPair.class), null, null), (ResponseConverter)scope.a(y9.m_2.a(ResponseConverter.class), null, null));
   }
}
