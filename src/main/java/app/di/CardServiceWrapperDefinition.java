package app.di;

import app.crash.NativeUtil;
import app.logging.AppInitializer;
import app.logging.LogBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the AppInitializer from the scope in a LogBridge. Resolving this fails unless the scope
 * can supply an AppInitializer.
 */
public final class CardServiceWrapperDefinition extends Lambda implements Function2 {
  public static final CardServiceWrapperDefinition INSTANCE = new CardServiceWrapperDefinition();

  public CardServiceWrapperDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8842));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8843));
    // A wrong type from scope.a throws ClassCastException at this cast.
    return new LogBridge((AppInitializer) scope.a(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null));
  }
}
