package app.tasks;

/**
 * Stand-in for Play Core's task completion source as the asset-pack copy in app/oblanex holds it
 * (AssetPackCallback and its kinds): the write side of a task, completed once with a result or an
 * exception. Its one implementation is tasks.ResultCallback, over play-services-tasks'
 * TaskCompletionSource.
 */
public interface TaskSource<T> {
    void setResult(T result);

    void setException(Exception e);

    boolean trySetException(Exception e);
}
