/*
 * Configuration callback handed to the progress-button library's showProgress. invoke only checks
 * that the ProgressParams argument is non-null and returns Unit, so every parameter keeps the
 * value the library gives it.
 */
package de.evtavo.securego.screens.settings.transactioncode;

import app.crash.NativeUtil;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProgressStateAction extends Lambda implements Function1 {

    public ProgressStateAction(int progress) {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((com.github.razir.progressbutton.ProgressParams) o, NativeUtil.decode(15719));
        return Unit.INSTANCE;
    }
}
