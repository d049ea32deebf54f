package app.di;

import accountsoverview.SettingsAccountsOverviewViewModel;
import app.accounts.BankAppLauncher;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;

/**
 * Factory for SettingsAccountsOverviewViewModel. Every call builds a new view model.
 */
public final class PaymentDefinition extends y9.i_2 implements x9.p_2 {

    public static final PaymentDefinition INSTANCE = new PaymentDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(7549));
        x.k_2.i(params, NativeUtil.getString(7550));
        // The three dependencies are resolved in argument order: AccountRepo, AuthManager, then
        // BankAppLauncher.
        return new SettingsAccountsOverviewViewModel(
                (AccountRepo) scope.a(y9.m_2.a(AccountRepo.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null),
                (BankAppLauncher) scope.a(y9.m_2.a(BankAppLauncher.class), null, null)
        );
    }

    public PaymentDefinition() {
        super(2);
    }
}
