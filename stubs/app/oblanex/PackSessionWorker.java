package app.oblanex;

import app.inject.LazyValue;
import java.util.concurrent.Executor;

/**
 * Play Core's "move pack to its final version" task handler under the name ComponentProvider builds
 * it by: a PackFinalizer2 (final) made from the same arguments, which does the work.
 */
public final class PackSessionWorker {
    public final PackFinalizer2 finalizer;

    public PackSessionWorker(CacheManager storage, LazyValue<AssetPackService> serviceProvider,
            SessionRegistry taskRunner, LazyValue<Executor> executorProvider,
            ProgressTracker tracker) {
        this.finalizer = new PackFinalizer2(storage, serviceProvider, taskRunner, executorProvider, tracker);
    }

    public final void finalizePack(PackMoveTask moveTask) {
        finalizer.finalizePack(moveTask);
    }
}
