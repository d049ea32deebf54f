package app.di;

import app.accounts.EncapControllers;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.keystore.DataCenterStore;
import app.platform.helpers.CodeValidator;

/**
 * Factory for AuthManager, which other definitions here resolve by class. Each call builds a new
 * one.
 */
public final class CoreRepositoryDefinition extends y9.i_2 implements x9.p_2 {

    public static final CoreRepositoryDefinition INSTANCE = new CoreRepositoryDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9179));
        x.k_2.i(params, NativeUtil.getString(9180));
        // Its own dependencies are EncapControllers, CodeValidator and DataCenterStore, all looked
        // up in the same scope.
        return new AuthManager(
                (EncapControllers) scope.a(y9.m_2.a(EncapControllers.class), null, null),
                (CodeValidator) scope.a(y9.m_2.a(CodeValidator.class), null, null),
                (DataCenterStore) scope.a(y9.m_2.a(DataCenterStore.class), null, null)
        );
    }

    public CoreRepositoryDefinition() {
        super(2);
    }
}
