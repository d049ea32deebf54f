/*
 * Keeps the cache manager, pack service provider, state monitor and executor provider, and reacts
 * when the app enters or leaves the foreground by updating the monitor's listening state.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import ui.broadcast.BroadcastStateMonitor;
import common.FeatureFlag;
import internal.ValueProvider;
import jobs.ForegroundTask;
import listeners.StateListener;
import strings.StringDecoder;
import util.Logger;

import java.util.concurrent.Executor;

public final class StateUpdater {
    public static final Logger LOGGER = new Logger(StringDecoder.decode(3771), 3);
    public final ValueProvider<Executor> executorProvider;
    public final CacheManager fileStore;
    public final StateMonitor stateManager;
    public final ValueProvider<AssetPackService> stateSupplier;

    public StateUpdater(CacheManager extractShards, ValueProvider<AssetPackService> packTask,
                 StateMonitor stateManager, StateListener assetPackStateListener,
                 SessionRegistry granularDownloadManager,
                 ProgressTracker progressTracker, SupervisorFactory splitInstallSupervisorFactory,
                 ValueProvider<Executor> executorProvider, FeatureFlag useDynamicExtraction,
                 PackFiles files) {
        new Handler(Looper.getMainLooper());
        this.fileStore = extractShards;
        this.stateSupplier = packTask;
        this.stateManager = stateManager;
        this.executorProvider = executorProvider;
    }

    /**
     * Schedules a ForegroundTask only on a switch into the foreground while no receiver was
     * registered beforehand. E.g. no receiver with true schedules the task, but true with a
     * receiver already registered does not.
     */
    public final void setForeground(boolean isInForeground) {
        boolean z;
        BroadcastStateMonitor monitor = this.stateManager;
        // The earlier receiver state is captured in its own synchronized block, before
        // updateRegistration can change it.
        synchronized (monitor) { z = monitor.receiver != null; }
        BroadcastStateMonitor monitor2 = this.stateManager;
        // Setting the flag and updating the registration happen under one lock, so other
        // synchronized users of the monitor see both changes together.
        synchronized (monitor2) {
            monitor2.listening = isInForeground;
            monitor2.updateRegistration();
        }
        if (isInForeground && !z) {
            this.executorProvider.get().execute(new ForegroundTask(this));
        }
    }
}
