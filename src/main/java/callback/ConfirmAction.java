package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a confirm button runs (DialogConfirmListener type 4).
 */
public interface ConfirmAction extends Function0<Unit> {
}
