package app.observers;

/**
 * Holder of the callback type a FragmentObserver of kind 0 forwards each value to.
 */
public final class Actions {
    private Actions() {
    }

    public interface Action {
        void run(Object value);
    }
}
