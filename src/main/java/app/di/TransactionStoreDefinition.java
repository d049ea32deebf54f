package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;

/**
 * Builds a new CodeValidator on each call. It takes no dependencies from the scope.
 */
public final class TransactionStoreDefinition extends y9.i_2 implements x9.p_2 {

    public static final TransactionStoreDefinition INSTANCE = new TransactionStoreDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9117));
        x.k_2.i(params, NativeUtil.getString(9118));
        return new CodeValidator();
    }

    public TransactionStoreDefinition() {
        super(2);
    }
}
