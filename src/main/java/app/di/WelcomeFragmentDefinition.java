/*
 * Creates a WelcomeFragment with no dependencies from the scope. A LifecycleReporter is registered
 * on it before return. Scope and parameters are only null-checked.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.welcome.WelcomeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class WelcomeFragmentDefinition extends Lambda implements Function2 {
  public static final WelcomeFragmentDefinition INSTANCE = new WelcomeFragmentDefinition();

  public WelcomeFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Throws NullPointerException with the decoded message if the scope is null; the parameters
    // are checked the same way just after.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(193));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(194));
    // No constructor arguments; the fragment receives nothing from the scope.
    Fragment fragment = new WelcomeFragment();
    // The reporter is added as an observer before return, so every fragment from this factory carries
    // its own reporter.
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
