/*
 * Two-argument dependency definition. After null-checking the scope and the parameters, it makes
 * one constructor call. That call's inputs come from a class lookup and from the container's
 * Android context.
 */
package app.di;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Returns EncapControllers built from the DataCenterPair and androidContext(scope).
 */
public final class NotificationServiceDefinition extends Lambda implements Function2 {
  /**
   * Single stateless instance reused for every resolution.
   */
  public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

  public NotificationServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // A null scope throws NullPointerException here, before scope.get or androidContext is
    // reached; the parameters are checked next but not used.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8703));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8704));
    // Left-to-right evaluation resolves the pair before androidContext runs.
    return
        new EncapControllers((DataCenterPair) scope.get(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null),
                             ModuleExtKt.androidContext(scope));
  }
}
