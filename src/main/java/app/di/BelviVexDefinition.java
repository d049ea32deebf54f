/*
 * Creates a BelviVexFragment whose Navigator is resolved under the NotificationDispatcher type. It
 * then attaches a LifecycleReporter to the fragment's lifecycle before handing the fragment to
 * Koin.
 */
package app.di;

import app.notifications.NotificationDispatcher;

import app.crash.NativeUtil;
import app.navigation.Navigator;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Builds a new BelviVexFragment per call.
 */
public final class BelviVexDefinition extends Lambda implements Function2 {

    public static final BelviVexDefinition INSTANCE = new BelviVexDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(1177));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(1178));
        // The object registered for NotificationDispatcher is cast to Navigator. That definition
        // must therefore supply an object that is also a Navigator, or the cast throws
        // ClassCastException.
        androidx.fragment.app.Fragment fragment = new BelviVexFragment(
                (Navigator) scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null)
        );
        // The reporter is built around the same fragment and registered before return, so callers
        // always receive a fragment that already has it as an observer.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public BelviVexDefinition() {
        super(2);
    }
}
