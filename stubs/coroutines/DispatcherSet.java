package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' Dispatchers object under the name app/oblanex/ProgressButtonUtils reads it by
 * (instance); the real one is a final Kotlin object, so this one hands its dispatchers on.
 */
public final class DispatcherSet {
    public static final DispatcherSet instance = new DispatcherSet();

    private DispatcherSet() {
    }

    public MainCoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }

    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
