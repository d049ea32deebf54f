/*
 * Factory lambda whose only work after its null checks is a single constructor call. Despite the
 * class name, the object it returns is an AppInitializer.
 */
package app.di;

import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import app.keystore.EncryptedSettings;
import app.logging.AppInitializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Returns an AppInitializer built from the DataCenterPair, androidContext(scope) and EncryptedSettings.
 */
public final class CardServiceDefinition extends Lambda implements Function2 {
  public static final CardServiceDefinition INSTANCE = new CardServiceDefinition();

  public CardServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Same null-check pair as the other definitions; the parameters object is checked but not
    // read.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8817));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8818));
    // Inputs are produced in argument order: DataCenterPair, then the Android context, then
    // EncryptedSettings. The context comes from androidContext(scope) instead of a class lookup.
    return new AppInitializer((DataCenterPair) scope.get(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null), ModuleExtKt.androidContext(scope), (EncryptedSettings) scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null));
  }
}
