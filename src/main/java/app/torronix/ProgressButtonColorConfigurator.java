package app.torronix;

import app.kotlin.Unit;

import app.crash.NativeUtil;
import app.functions.Function1;
import app.lambdas.Lambda;
import app.runtime.Intrinsics;
import de.evtavo.securego.wl.R;

/**
 * Stateless shared instance passed with the continue button before validation. Each call assigns
 * R.color.white to field a of the params it receives and returns Unit.
 */
public final class ProgressButtonColorConfigurator extends Lambda implements Function1 {
    public static final ProgressButtonColorConfigurator INSTANCE = new ProgressButtonColorConfigurator();

    public ProgressButtonColorConfigurator() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        com.github.razir.progressbutton.i_2 buttonProgressParams = (com.github.razir.progressbutton.i_2) obj;
        Intrinsics.checkNotNullParameter(buttonProgressParams, NativeUtil.decode(5552));
        buttonProgressParams.a = R.color.white;
        return Unit.INSTANCE;
    }
}
