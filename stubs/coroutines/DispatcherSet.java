package coroutines;

/**
 * kotlinx.coroutines' Dispatchers object under the name app/oblanex/ProgressButtonUtils reads it by
 * (instance); the real one is a final Kotlin object, and the caller reads nothing of it.
 */
public final class DispatcherSet {
    public static final DispatcherSet instance = new DispatcherSet();

    private DispatcherSet() {
    }
}
