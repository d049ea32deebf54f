/*
 * Produces a new CodeValidator with no arguments. CoreRepositoryDefinition,
 * SettingsTransactionCodeDefinition and TransactionSummaryDefinition look up this type.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransactionStoreDefinition extends Lambda implements Function2 {

    public static final TransactionStoreDefinition INSTANCE = new TransactionStoreDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9117));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9118));
        // Nothing is read from the scope, so this call has no dependency that could be missing.
        return new CodeValidator();
    }

    public TransactionStoreDefinition() {
        super(2);
    }
}
