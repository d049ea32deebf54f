package app.di;

import app.accountdetails.AccountDetailsViewModel;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;

/**
 * Factory for AccountDetailsViewModel. Each call builds a new view model from AccountRepo and
 * AuthManager, resolved in that order from the scope.
 */
public final class CardDefinition extends y9.i_2 implements x9.p_2 {

    public static final CardDefinition INSTANCE = new CardDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(4118));
        x.k_2.i(params, NativeUtil.getString(4119));
        return new AccountDetailsViewModel(
                (AccountRepo) scope.a(y9.m_2.a(AccountRepo.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null)
        );
    }

    public CardDefinition() {
        super(2);
    }
}
