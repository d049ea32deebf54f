package app.tasks;

/**
 * Play Core's task completion source under the name the asset-pack copy in app/oblanex gives it
 * (PackTask, PackVoidTask, SessionTask): a TaskSource.
 */
public interface PendingTask<T> extends TaskSource<T> {
}
