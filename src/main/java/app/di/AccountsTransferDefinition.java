package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;

/**
 * Factory for AccountsTransferViewModel. Each call builds a new view model.
 */
public final class AccountsTransferDefinition extends y9.i_2 implements x9.p_2 {

    public static final AccountsTransferDefinition INSTANCE = new AccountsTransferDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(10458));
        x.k_2.i(params, NativeUtil.getString(10459));
        // SetupStateRepository, AccountRepo and AuthManager are resolved in this order. A cast
        // throws ClassCastException if the scope returns another type.
        return new AccountsTransferViewModel(
                (SetupStateRepository) scope.a(y9.m_2.a(SetupStateRepository.class), null, null),
                (AccountRepo) scope.a(y9.m_2.a(AccountRepo.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null)
        );
    }

    public AccountsTransferDefinition() {
        super(2);
    }
}
