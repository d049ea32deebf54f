/*
 * Builds an AuthManager from EncapControllers, CodeValidator and DataCenterStore taken from the
 * same scope. Many definitions here resolve AuthManager: AccountsTransfer, Card, Contract,
 * Payment, RepoPresenter, TransactionSummary, Transfer and CreateAccounts.
 */
package app.di;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.keystore.DataCenterStore;
import app.platform.helpers.CodeValidator;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CoreRepositoryDefinition extends Lambda implements Function2 {

    public static final CoreRepositoryDefinition INSTANCE = new CoreRepositoryDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9179));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9180));
        // Lookups run in the order EncapControllers, CodeValidator, DataCenterStore. If any is
        // missing, Koin throws and no AuthManager is made.
        return new AuthManager(
                (EncapControllers) scope.get(Reflection.getOrCreateKotlinClass(EncapControllers.class), null, null),
                (CodeValidator) scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null),
                (DataCenterStore) scope.get(Reflection.getOrCreateKotlinClass(DataCenterStore.class), null, null)
        );
    }

    public CoreRepositoryDefinition() {
        // Declares the two-argument arity to Lambda.
        super(2);
    }
}
