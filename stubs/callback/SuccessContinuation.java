package callback;

/**
 * Stand-in for the copied Play Services tasks' SuccessContinuation (com.google.android.gms.tasks.SuccessContinuation under this package).
 * app/ipc/BundleResultMapper implements it under the name onSuccess; then hands on to it.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {

    default Task<TContinuationResult> then(TResult result) throws Exception {
        return onSuccess(result);
    }

    Task<TContinuationResult> onSuccess(TResult result) throws Exception;
}
