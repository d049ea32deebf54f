package tasks;

/**
 * Play Core's task completion source under the name the asset-pack copy in app/oblanex gives it
 * (PackRequestTask, TaskRunnable): app.tasks.TaskSource.
 */
public interface TaskSource<T> extends app.tasks.TaskSource<T> {
}
