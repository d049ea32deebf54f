/*
 * Supplies a PrefsStore built on the Android context held by Koin. ConfigProvider looks up the
 * PrefsStore type lazily for AccountRepositoryDefinition.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.PrefsStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Factory for PrefsStore. Builds a new store per call from what androidContext returns for the scope.
 */
public final class ConfigDefinition extends Lambda implements Function2 {

    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9141));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9142));
        // Only the context comes from the scope. The parameters are never read, so anything passed
        // in them is ignored.
        return new PrefsStore(
                ModuleExtKt.androidContext(scope)
        );
    }

    public ConfigDefinition() {
        // Arity two, matching Function2.
        super(2);
    }
}
