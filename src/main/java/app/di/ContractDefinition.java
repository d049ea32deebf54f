/*
 * Creates an AccountsTransferCodeViewModel from an AccountRepo and an AuthManager resolved in the
 * Koin scope. Nothing else is needed, and the parameters are only checked for null.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import settings.transfer.AccountsTransferCodeViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContractDefinition extends Lambda implements Function2 {

    /**
     * A single shared instance; the class holds no fields, so concurrent calls share nothing.
     */
    public static final ContractDefinition INSTANCE = new ContractDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(5218));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(5219));
        // Both lookups use a null qualifier, so each type must be registered without a name or the
        // lookup throws.
        return new AccountsTransferCodeViewModel(
                (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null)
        );
    }

    public ContractDefinition() {
        super(2);
    }
}
