/*
 * Supplies a ResultViewModel backed by EncryptedSettings taken from the scope; the class name
 * aside, the view model is what invoke returns.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.result.ResultViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class HandlerServiceDefinition extends Lambda implements Function2 {
  public static final HandlerServiceDefinition INSTANCE = new HandlerServiceDefinition();

  public HandlerServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Throws NullPointerException on a null scope or null parameters before the settings are
    // resolved.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(250));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(251));
    // Settings are resolved by class on each invocation and passed straight into the view model
    // constructor.
    return new ResultViewModel((EncryptedSettings)scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null));
  }
}
