package backoff;

/**
 * Stand-in for one of Play Core's R8-merged no-argument providers (asset-pack copy in app/oblanex),
 * switched by an int kind: 12 (app/oblanex/TaskConstants) gives the single-thread executor of the
 * extraction work, on WorkerThreadFactory's threads; 10 (PolicyConstants) the pending-intent handler
 * of the state broadcasts (app.oblanex.LogUploader).
 */
public final class BackoffPolicy implements app.internal.Provider<Object> {
    public final int kind;

    public BackoffPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 10) {
            return new app.oblanex.LogUploader();
        }
        return java.util.concurrent.Executors.newSingleThreadExecutor(app.oblanex.WorkerThreadFactory.INSTANCE);
    }
}
