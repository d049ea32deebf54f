package app.di;

import app.accounts.DataCenterApis;
import app.crash.NativeUtil;
import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import de.evtavo.securego.repos.AccountRepo;

/**
 * Builds a new AccountRepo per call.
 */
public final class AccountRepositoryDefinition extends y9.i_2 implements x9.p_2 {

    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9167));
        x.k_2.i(params, NativeUtil.getString(9168));
        return new AccountRepo(
                (DataCenterApis) scope.a(y9.m_2.a(DataCenterApis.class), null, null),
                o9.e_2.b(new ConfigProvider(scope)),
                (DataCenterStore) scope.a(y9.m_2.a(DataCenterStore.class), null, null),
                (EncryptedSettings) scope.a(y9.m_2.a(EncryptedSettings.class), null, null)
        );
    }

    public AccountRepositoryDefinition() {
        super(2);
    }
}
