package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.transactioncode2.TransactionCodeViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.keystore.DataCenterStore;

/**
 * Builds a new TransactionCodeViewModel per call from six dependencies resolved from the scope.
 */
public final class TransactionSummaryDefinition extends y9.i_2 implements x9.p_2 {

    public static final TransactionSummaryDefinition INSTANCE = new TransactionSummaryDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(230));
        x.k_2.i(params, NativeUtil.getString(231));
        // Arguments are resolved left to right in constructor order. Each cast must match what the
        // scope returns for that class, or a ClassCastException is thrown here.
        return new TransactionCodeViewModel(
                (SetupStateRepository) scope.a(y9.m_2.a(SetupStateRepository.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null),
                (AccountRepo) scope.a(y9.m_2.a(AccountRepo.class), null, null),
                (DataCenterStore) scope.a(y9.m_2.a(DataCenterStore.class), null, null),
                (CodeValidator) scope.a(y9.m_2.a(CodeValidator.class), null, null),
                (DeviceInfoProvider) scope.a(y9.m_2.a(DeviceInfoProvider.class), null, null)
        );
    }

    public TransactionSummaryDefinition() {
        super(2);
    }
}
