package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher as app/oblanex/ProgressButtonUtils reaches it (main.immediate()):
 * Dispatchers.getMain().getImmediate(), looked up on each call.
 */
public final class MainDispatchers {
    public static final MainDispatchers main = new MainDispatchers();

    private MainDispatchers() {
    }

    public MainCoroutineDispatcher immediate() {
        return Dispatchers.getMain().getImmediate();
    }
}
