/*
 * Provides a TorroNixFragment wired with two helpers from the scope, each resolved by class. A
 * LifecycleReporter is attached before the fragment is returned. Each invocation produces a
 * separate fragment with its own reporter.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.CodeValidator;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds TorroNixFragment with a CodeValidator and an AnimationHelper, both looked up
 * from the scope by class.
 */
public final class TorroNixFragmentDefinition extends Lambda implements Function2 {
  public static final TorroNixFragmentDefinition INSTANCE = new TorroNixFragmentDefinition();

  public TorroNixFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Null checks on scope and parameters come first; the parameters are otherwise unused.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(1357));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(1358));
    // Arguments resolve left to right, CodeValidator before AnimationHelper, and both must be
    // available in the scope. If either lookup throws, no fragment is built.
    Fragment fragment = new TorroNixFragment((CodeValidator)scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null), (AnimationHelper)scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null));
    // Attaching the reporter after construction means it observes only this fragment instance.
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    return fragment;
  }
}
