package app.di;

import app.accounts.DataCenterApis;
import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns DataCenterApis built from the DataCenterPair and the sa.b0_2 client, both looked up from
 * the scope.
 */
public final class AccountServiceDefinition extends Lambda implements Function2 {
  public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

  public AccountServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8503));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8504));
    // The pair is resolved first and the client second, matching the constructor's argument order.
    return
        new DataCenterApis((DataCenterPair) scope.a(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null),
                           (sa.b0_2) scope.a(Reflection.getOrCreateKotlinClass(sa.b0_2.class), null, null));
  }
}
