package app.di;

import app.accounts.BankAppLauncher;
import app.crash.NativeUtil;

/**
 * Factory for BankAppLauncher. Each call builds a new launcher from what qa.k_2.b returns for the
 * scope.
 */
public final class StorageDefinition extends y9.i_2 implements x9.p_2 {

    public static final StorageDefinition INSTANCE = new StorageDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9064));
        x.k_2.i(params, NativeUtil.getString(9065));
        return new BankAppLauncher(
                qa.k_2.b(scope)
        );
    }

    public StorageDefinition() {
        super(2);
    }
}
