package listeners;

/**
 * Stand-in for Play Core's state-update listener (asset-pack copy in app/oblanex): told each new
 * state.
 */
public interface StateListener<T> extends ui.broadcast.StateListener<T> {
    void onStateUpdate(T state);
}
