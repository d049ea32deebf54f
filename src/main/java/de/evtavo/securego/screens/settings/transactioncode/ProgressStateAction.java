package de.evtavo.securego.screens.settings.transactioncode;

import app.crash.NativeUtil;

import app.kotlin.q_2;

import x.k_2;

import x9.l_2;

import y9.i_2;

/**
 * Passed with the button to the progress-button helper by showButtonProgress.
 */
public final class ProgressStateAction extends i_2 implements l_2 {

    public ProgressStateAction(int progress) {
        super(1);
    }

    @Override
    public Object i(Object o) {
        k_2.i((com.github.razir.progressbutton.i_2) o, NativeUtil.decode(15719));
        return q_2.a;
    }
}
