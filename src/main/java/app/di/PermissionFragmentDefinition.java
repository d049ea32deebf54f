/*
 * Creates a PermissionFragment that already has a LifecycleReporter observing it. Nothing is
 * resolved from the scope, which is only null-checked along with the parameters.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class PermissionFragmentDefinition extends Lambda implements Function2 {
  public static final PermissionFragmentDefinition INSTANCE = new PermissionFragmentDefinition();

  public PermissionFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(6601));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(6602));
    // No constructor arguments, so this factory passes the fragment no dependencies.
    Fragment fragment = new PermissionFragment();
    // The reporter receives the fragment itself and is registered on that fragment's own lifecycle
    // before the return. The caller therefore never gets the fragment without it.
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
