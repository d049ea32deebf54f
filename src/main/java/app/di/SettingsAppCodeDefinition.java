/*
 * Builds a SettingsAppCodeFragment from BiometricHelper, AppResetDialogs and AnimationHelper
 * resolved in the Koin scope. It then adds a LifecycleReporter as an observer of the fragment's
 * lifecycle. Every call returns a distinct fragment with its own reporter.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SettingsAppCodeDefinition extends Lambda implements Function2 {

    public static final SettingsAppCodeDefinition INSTANCE = new SettingsAppCodeDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(11129));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(11130));
        // Dependencies are resolved before the fragment exists, in the order BiometricHelper,
        // AppResetDialogs, AnimationHelper. Any missing one stops the call before a fragment is
        // made.
        androidx.fragment.app.Fragment fragment = new SettingsAppCodeFragment(
                (BiometricHelper) scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null),
                (AppResetDialogs) scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null),
                (AnimationHelper) scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null)
        );
        // The observer is added only after construction succeeds, and it wraps the same fragment
        // it observes.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public SettingsAppCodeDefinition() {
        super(2);
    }
}
