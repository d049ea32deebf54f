package de.evtavo.securego.screens.transactioncode;

import com.github.razir.progressbutton.ProgressParams;

import de.evtavo.securego.wl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton passed with each progress request. It writes R.color.white into the a field
 * of the ProgressParams it receives.
 */
public final class WhiteProgressColor extends Lambda implements Function1 {
    public static final WhiteProgressColor INSTANCE = new WhiteProgressColor();

    @Override
    public Object invoke(Object o) {
        ProgressParams params = (ProgressParams) o;
        params.setProgressColorRes(R.color.white);
        return Unit.INSTANCE;
    }

    public WhiteProgressColor() {
        super(1);
    }
}
