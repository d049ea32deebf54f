package app.di;

import app.crash.NativeUtil;

/**
 * Builds a new ja.c_2 around a freshly combined context on every call, so no two calls share one
 * context.
 */
public final class CoroutineScopeDefinition extends y9.i_2 implements x9.p_2 {

    public static final CoroutineScopeDefinition INSTANCE = new CoroutineScopeDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(9075));
        x.k_2.i(params, NativeUtil.getString(9076));
        r9.f_2 context = ha.c0_2.c.plus(new ha.u0_2(null));
        int version = ha.r0_2.a;
        // A job is added only when the context does not hold one yet
        if (context.get(ha.r0_2.b_2.R) == null) {
            context = context.plus(new ha.u0_2(null));
        }
        return new ja.c_2(context);
    }

    public CoroutineScopeDefinition() {
        super(2);
    }
}
