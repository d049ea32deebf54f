/*
 * Hands out a boolean flag object; invoke null-checks its two arguments and otherwise ignores both
 * the scope and the parameters.
 */
package app.di;

import app.crash.NativeUtil;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class AtomicFlagDefinition extends Lambda implements Function2 {
  public static final AtomicFlagDefinition INSTANCE = new AtomicFlagDefinition();

  public AtomicFlagDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8777));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8778));
    // The flag starts cleared (false), and each call to invoke returns a new AtomicBoolean rather
    // than a shared one.
    return new AtomicBoolean(false);
  }
}
