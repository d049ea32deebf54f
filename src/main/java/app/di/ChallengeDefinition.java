/*
 * Gives Koin a BiometricHelper built from the Android context alone; no other dependency is
 * resolved.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.BiometricHelper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Factory for BiometricHelper. Each call builds a new helper from what androidContext returns for the
 * scope.
 */
public final class ChallengeDefinition extends Lambda implements Function2 {

    public static final ChallengeDefinition INSTANCE = new ChallengeDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // A null scope or null parameters throw before the context is read.
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9097));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9098));
        // androidContext fails when Koin was started without an Android context, so this
        // definition needs one registered at startup.
        return new BiometricHelper(
                ModuleExtKt.androidContext(scope)
        );
    }

    public ChallengeDefinition() {
        super(2);
    }
}
