/*
 * Produces a new DataCenterStore with no constructor arguments each time Koin calls it.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.DataCenterStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DefaultServiceDefinition extends Lambda implements Function2 {

    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9241));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9242));
        // No scope lookup happens, so the scope only has to pass the null check above.
        return new DataCenterStore();
    }

    public DefaultServiceDefinition() {
        super(2);
    }
}
