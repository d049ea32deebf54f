package playtasks;

import java.util.concurrent.Executor;

/**
 * Play Core's listener registration under the name app/ipc's DispatchTask and CallbackTask use:
 * the same registration as tasks.ListenerEntry (lock, listener).
 */
public class ListenerRegistration<TResult> extends tasks.ListenerEntry<TResult> {

    public ListenerRegistration(Executor executor, Object listener, int kind) {
        super(executor, listener, kind);
    }
}
