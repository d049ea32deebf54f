package app.di;

import app.crash.NativeUtil;
import app.keystore.PrefsStore;

/**
 * Factory for PrefsStore. Builds a new store per call from what qa.k_2.b returns for the scope.
 */
public final class ConfigDefinition extends y9.i_2 implements x9.p_2 {

    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9141));
        x.k_2.i(params, NativeUtil.getString(9142));
        return new PrefsStore(
                qa.k_2.b(scope)
        );
    }

    public ConfigDefinition() {
        super(2);
    }
}
