package result;

/**
 * Stand-in for Play Core's task success listener (the asset-pack role of runtime.misc.ActionHolder, type 9,
 * which prunes the cache folders a finished task lists), written from its caller.
 */
public interface ResultCallback<TResult> {

    void onSuccess(TResult result);
}
