package app.di;

import app.crash.NativeUtil;
import app.tanui.TanViewModel;

/**
 * Builds a new TanViewModel on each call. The view model takes no dependencies from the scope.
 */
public final class CoreServiceDefinition extends y9.i_2 implements x9.p_2 {

    public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(1112));
        x.k_2.i(params, NativeUtil.getString(1113));
        return new TanViewModel();
    }

    public CoreServiceDefinition() {
        super(2);
    }
}
