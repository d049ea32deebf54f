/*
 * Creates a SetupAccountFragment with no constructor dependencies and attaches a LifecycleReporter
 * to it. The scope is checked for null but never queried.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SetupAccountFragmentDefinition extends Lambda implements Function2 {
  public static final SetupAccountFragmentDefinition INSTANCE = new SetupAccountFragmentDefinition();

  public SetupAccountFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // A null scope or null parameters throws NullPointerException before the fragment is created.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(7325));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(7326));
    // Built without arguments; nothing from the scope reaches it.
    Fragment fragment = new SetupAccountFragment();
    // The reporter is tied to this specific fragment instance and observes its lifecycle from
    // registration on.
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
