package jobs;

import app.oblanex.StateUpdater;

/**
 * Stand-in for Play Core's job run when the app comes to the foreground (asset-pack copy,
 * StateUpdater.setForeground): it asks the asset-pack service for its one-time sync (connect).
 */
public final class ForegroundTask implements Runnable {
    public final StateUpdater updater;

    public ForegroundTask(StateUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.stateSupplier.get().connect();
    }
}
