/*
 * Builds an AccountsTransferViewModel from three dependencies resolved in the calling scope:
 * SetupStateRepository, AccountRepo and AuthManager. The definition parameters pass a null check
 * but give nothing to the view model, so each instance depends only on what the scope resolves.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AccountsTransferDefinition extends Lambda implements Function2 {

    /**
     * One shared instance with no state; Koin may call it any number of times, and each call
     * returns a new view model.
     */
    public static final AccountsTransferDefinition INSTANCE = new AccountsTransferDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(10458));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(10459));
        // Lookups run in argument order with no qualifier and no parameters. If a type is not
        // registered, Koin throws and no view model is returned.
        return new AccountsTransferViewModel(
                (SetupStateRepository) scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null),
                (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null)
        );
    }

    public AccountsTransferDefinition() {
        super(2);
    }
}
