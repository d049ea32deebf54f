package core;

import app.tasks.TaskSource;

/**
 * Stand-in for Play Core's remote task base (asset-pack copy in app/oblanex: the Session*Task,
 * ServiceConnectionTask, SyncPacksTask): a Runnable the service connection runs once the service is
 * bound, holding the task source of its call (none for the connection's own task); fail completes
 * that source with an exception when the call cannot be made.
 */
public abstract class ServiceTask implements Runnable {
    public final TaskSource source;

    public ServiceTask() {
        this(null);
    }

    public ServiceTask(TaskSource source) {
        this.source = source;
    }

    public final void fail(Exception e) {
        if (source != null) {
            source.trySetException(e);
        }
    }
}
