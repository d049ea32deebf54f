package app.di;

import app.crash.NativeUtil;
import app.keystore.DataCenterStore;

/**
 * Factory that builds a new DataCenterStore on every call. It takes no dependencies from the
 * scope.
 */
public final class DefaultServiceDefinition extends y9.i_2 implements x9.p_2 {

    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9241));
        x.k_2.i(params, NativeUtil.getString(9242));
        return new DataCenterStore();
    }

    public DefaultServiceDefinition() {
        super(2);
    }
}
