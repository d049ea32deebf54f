/*
 * Creates a ResultFragment with no injected dependencies and attaches a LifecycleReporter to it
 * before Koin receives the fragment.
 */
package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ResultFragmentDefinition extends Lambda implements Function2 {

    public static final ResultFragmentDefinition INSTANCE = new ResultFragmentDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(248));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(249));
        // Typed as the AndroidX Fragment so getLifecycle is reachable. The constructor takes no
        // arguments, so no scope lookup can fail.
        androidx.fragment.app.Fragment fragment = new ResultFragment();
        // The reporter wraps this same fragment and is registered before return.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public ResultFragmentDefinition() {
        super(2);
    }
}
