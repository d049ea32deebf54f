/*
 * Returns a new TanViewModel with no dependencies. The scope and parameters are checked for null
 * but not otherwise used.
 */
package app.di;

import app.crash.NativeUtil;
import app.tanui.TanViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CoreServiceDefinition extends Lambda implements Function2 {

    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(1112));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(1113));
        // Nothing is resolved here, so this call cannot fail on a missing definition.
        return new TanViewModel();
    }

    public CoreServiceDefinition() {
        super(2);
    }
}
