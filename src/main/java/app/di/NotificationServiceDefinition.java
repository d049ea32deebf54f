package app.di;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns EncapControllers built from the DataCenterPair and qa.k_2.b(scope).
 */
public final class NotificationServiceDefinition extends Lambda implements Function2 {
  public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

  public NotificationServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8703));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8704));
    // Left-to-right evaluation resolves the pair before qa.k_2.b runs.
    return
        new EncapControllers((DataCenterPair) scope.a(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null),
                             qa.k_2.b(scope));
  }
}
