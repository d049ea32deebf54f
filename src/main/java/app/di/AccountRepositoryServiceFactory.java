package app.di;

import app.platform.helpers.DeviceInfoProvider;
import app.keystore.PrefsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new DeviceInfoProvider per call, backed by the PrefsStore from the scope.
 */
public final class AccountRepositoryServiceFactory extends Lambda implements Function2 {
   public static final AccountRepositoryServiceFactory INSTANCE = new AccountRepositoryServiceFactory();

   public AccountRepositoryServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(8979));
      x.k_2.i(parameters, NativeUtil.getString(8980));
      // PrefsStore is looked up again on each invoke, not once per factory.
      return new DeviceInfoProvider((PrefsStore)scope.a(y9.m_2.a(PrefsStore.class), null, null));
   }
}
