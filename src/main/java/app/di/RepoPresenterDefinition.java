package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.transactiondetails.TransactionDetailsViewModel;

/**
 * Factory for TransactionDetailsViewModel. Each call builds a new view model around the
 * AuthManager resolved from the given scope.
 */
public final class RepoPresenterDefinition extends y9.i_2 implements x9.p_2 {

    public static final RepoPresenterDefinition INSTANCE = new RepoPresenterDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(565));
        x.k_2.i(params, NativeUtil.getString(566));
        return new TransactionDetailsViewModel(
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null)
        );
    }

    public RepoPresenterDefinition() {
        super(2);
    }
}
