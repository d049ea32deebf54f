/*
 * Supplies SetupStateRepository, using only the Android context. AccountsTransferDefinition and
 * TransactionSummaryDefinition resolve this type.
 */
package app.di;

import app.crash.NativeUtil;
import de.evtavo.securego.repos.SetupStateRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Factory for SetupStateRepository. Each call builds a new repository from what androidContext returns
 * for the scope.
 */
public final class RepositoryDefinition extends Lambda implements Function2 {

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // Both null checks come before the context lookup, so a null argument fails before
        // androidContext is touched.
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9272));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9273));
        // androidContext throws if Koin holds no Android context, so startup must register one
        // before this type is requested.
        return new SetupStateRepository(
                ModuleExtKt.androidContext(scope)
        );
    }

    public RepositoryDefinition() {
        super(2);
    }
}
