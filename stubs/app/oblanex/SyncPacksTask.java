package app.oblanex;

import core.ServiceTask;
import tasks.ResultCallback;

/**
 * Play Core's one-time pack-state sync request of the asset-pack copy under the name
 * AssetPackServiceClient.connect builds it by: ServiceConnectionTask's kind 0 (final), made from
 * the same arguments and run in its place.
 */
public final class SyncPacksTask extends ServiceTask {
    public final ServiceConnectionTask task;

    public SyncPacksTask(AssetPackServiceClient session, ResultCallback baseCallback, ResultCallback callback) {
        super(baseCallback);
        this.task = new ServiceConnectionTask(session, baseCallback, callback);
    }

    @Override
    public final void run() {
        task.run();
    }
}
