/*
 * Wraps whatever AppInitializer the scope resolves, such as the one CardServiceDefinition builds,
 * in a LogBridge. No other dependencies are involved.
 */
package app.di;

import app.crash.NativeUtil;
import app.logging.AppInitializer;
import app.logging.LogBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class CardServiceWrapperDefinition extends Lambda implements Function2 {
  public static final CardServiceWrapperDefinition INSTANCE = new CardServiceWrapperDefinition();

  public CardServiceWrapperDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // A null scope or null parameters throws NullPointerException before any lookup happens.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8842));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8843));
    // The AppInitializer is fetched by class on every call; this lambda caches nothing between
    // invocations.
    return new LogBridge((AppInitializer) scope.get(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null));
  }
}
