/*
 * Creates a TransactionDetailsViewModel whose only dependency is the AuthManager resolved from the
 * scope. The parameters are checked and then dropped.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.transactiondetails.TransactionDetailsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class RepoPresenterDefinition extends Lambda implements Function2 {

    public static final RepoPresenterDefinition INSTANCE = new RepoPresenterDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(565));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(566));
        // If AuthManager has no definition, Koin throws here before the constructor runs.
        return new TransactionDetailsViewModel(
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null)
        );
    }

    public RepoPresenterDefinition() {
        // Declares the two-argument arity.
        super(2);
    }
}
