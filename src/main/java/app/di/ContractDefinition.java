package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import settings.transfer.AccountsTransferCodeViewModel;

public final class ContractDefinition extends y9.i_2 implements x9.p_2 {

    public static final ContractDefinition INSTANCE = new ContractDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(5218));
        x.k_2.i(params, NativeUtil.getString(5219));
        return new AccountsTransferCodeViewModel(
                (AccountRepo) scope.a(y9.m_2.a(AccountRepo.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null)
        );
    }

    public ContractDefinition() {
        super(2);
    }
}
