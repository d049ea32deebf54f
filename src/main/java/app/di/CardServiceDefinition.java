package app.di;

import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import app.keystore.EncryptedSettings;
import app.logging.AppInitializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns an AppInitializer built from the DataCenterPair, qa.k_2.b(scope) and EncryptedSettings.
 */
public final class CardServiceDefinition extends Lambda implements Function2 {
  public static final CardServiceDefinition INSTANCE = new CardServiceDefinition();

  public CardServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8817));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8818));
    // Arguments run left to right, so if the DataCenterPair lookup throws, the other two are never
    // reached.
    return new AppInitializer((DataCenterPair) scope.a(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null), qa.k_2.b(scope), (EncryptedSettings) scope.a(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null));
  }
}
