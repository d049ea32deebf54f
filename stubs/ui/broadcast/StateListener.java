package ui.broadcast;

/**
 * Play Core's state-update listener under the name app/ipc/DispatchTask (kind 6) uses:
 * listeners.StateListener, which extends it.
 */
public interface StateListener<T> {
    void onStateUpdate(T state);
}
