package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.BiometricHelper;

/**
 * Factory for BiometricHelper. Each call builds a new helper from what qa.k_2.b returns for the
 * scope.
 */
public final class ChallengeDefinition extends y9.i_2 implements x9.p_2 {

    public static final ChallengeDefinition INSTANCE = new ChallengeDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9097));
        x.k_2.i(params, NativeUtil.getString(9098));
        return new BiometricHelper(
                qa.k_2.b(scope)
        );
    }

    public ChallengeDefinition() {
        super(2);
    }
}
