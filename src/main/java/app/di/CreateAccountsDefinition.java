package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;

/**
 * Factory for EncryptedSettings. Each call to g builds a new instance.
 */
public final class CreateAccountsDefinition extends y9.i_2 implements x9.p_2 {

    public static final CreateAccountsDefinition INSTANCE = new CreateAccountsDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        // An argument of any other type fails this cast with ClassCastException before anything is
        // built.
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(3710));
        x.k_2.i(params, NativeUtil.getString(3711));
        // The AuthManager comes from the same scope. The last two arguments are the same on every
        // call.
        return new EncryptedSettings(qa.k_2.b(scope),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null),
                null, 4
        );
    }

    public CreateAccountsDefinition() {
        super(2);
    }
}
