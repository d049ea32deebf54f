/*
 * Creates a new ModelHolder on each invocation, needing nothing from the scope or the parameters.
 */
package app.di;

import app.crash.NativeUtil;
import app.model.ModelHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ModelDefinition extends Lambda implements Function2 {
  public static final ModelDefinition INSTANCE = new ModelDefinition();

  public ModelDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Both arguments are still null-checked even though neither is used, so a null argument throws
    // before the holder is created.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8862));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8863));
    return new ModelHolder();
  }
}
