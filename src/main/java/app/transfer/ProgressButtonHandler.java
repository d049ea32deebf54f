package app.transfer;

import app.kotlin.q_2;

import app.crash.NativeUtil;

import x.k_2;

import x9.l_2;

import y9.i_2;

// Configuration block for the progress button that only checks its argument.
public final class ProgressButtonHandler extends i_2 implements l_2 {
    /**
     * Holds no state, so a single shared instance serves every continue tap.
     */
    public static final ProgressButtonHandler INSTANCE = new ProgressButtonHandler();

    public ProgressButtonHandler() {
        super(1);
    }

    @Override
    public Object i(Object obj) {
        k_2.i((com.github.razir.progressbutton.i_2) obj, NativeUtil.a(7628));
        return q_2.a;
    }
}
