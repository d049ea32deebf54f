/*
 * Supplies a SetupAccountChooseActivationFragment built with AppResetDialogs resolved by class
 * from the scope. A LifecycleReporter is registered on the fragment before it is handed back. The
 * dependency goes straight into the fragment constructor, not to an observer.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.setupaccount.SetupAccountChooseActivationFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SetupAccountChooseActivationFragmentDefinition extends Lambda implements Function2 {
  /**
   * Shared stateless instance; every resolution goes through this one object.
   */
  public static final SetupAccountChooseActivationFragmentDefinition INSTANCE = new SetupAccountChooseActivationFragmentDefinition();

  public SetupAccountChooseActivationFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(3996));
    // The parameters are null-checked although nothing is taken from them.
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(3997));
    // The AppResetDialogs lookup uses no qualifier and no parameters, so any registered instance
    // of that class is what the fragment gets.
    Fragment fragment = new SetupAccountChooseActivationFragment((AppResetDialogs) scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null));
    // Registered before the return, so the fragment always carries a reporter when it leaves this
    // factory.
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
