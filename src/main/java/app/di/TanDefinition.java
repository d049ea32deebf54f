/*
 * Creates a TanFragment without injected dependencies and registers a LifecycleReporter on it. The
 * TanViewModel type is built by CoreServiceDefinition, not here.
 */
package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TanDefinition extends Lambda implements Function2 {

    public static final TanDefinition INSTANCE = new TanDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(4135));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(4136));
        // Typed as the AndroidX Fragment so its lifecycle can be reached for the observer below.
        androidx.fragment.app.Fragment fragment = new TanFragment();
        // The reporter wraps the same fragment and is in place before Koin gets it.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public TanDefinition() {
        super(2);
    }
}
