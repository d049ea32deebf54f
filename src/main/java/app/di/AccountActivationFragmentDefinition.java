/*
 * Supplies an AccountActivationFragment through a two-argument factory that receives a scope and
 * definition parameters. invoke null-checks both arguments and resolves a CameraManager from the
 * scope by class for the fragment constructor. It then registers a LifecycleReporter on the new
 * fragment's lifecycle before returning it.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import app.platform.helpers.CameraManager;
import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class AccountActivationFragmentDefinition extends Lambda implements Function2 {
  /**
   * One shared instance serves every call, since the lambda keeps no state of its own.
   */
  public static final AccountActivationFragmentDefinition INSTANCE = new AccountActivationFragmentDefinition();

  public AccountActivationFragmentDefinition() {
    // Arity 2 matches Function2: the scope first, then the definition parameters.
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Throws NullPointerException with the decoded message when the scope is null; the parameters
    // are checked the same way but never read afterwards.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(10358));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(10359));
    Fragment fragment = new AccountActivationFragment((CameraManager) scope.get(Reflection.getOrCreateKotlinClass(CameraManager.class), null, null));
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
