package app.torronix;

import kotlin.Unit;

import app.crash.NativeUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import de.evtavo.securego.wl.R;

/**
 * Stateless shared instance passed with the continue button before validation. Each call assigns
 * R.color.white as the progress colour of the params it receives and returns Unit.
 */
public final class ProgressButtonColorConfigurator extends Lambda implements Function1 {
    public static final ProgressButtonColorConfigurator INSTANCE = new ProgressButtonColorConfigurator();

    public ProgressButtonColorConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        com.github.razir.progressbutton.ProgressParams buttonProgressParams = (com.github.razir.progressbutton.ProgressParams) obj;
        Intrinsics.checkNotNullParameter(buttonProgressParams, NativeUtil.decode(5552));
        buttonProgressParams.setProgressColorRes(R.color.white);
        return Unit.INSTANCE;
    }
}
