package callback;

/** Stand-in for the copied Play Services tasks' SuccessContinuation (com.google.android.gms.tasks.SuccessContinuation under this package). */
public interface SuccessContinuation<TResult, TContinuationResult> {

    Task<TContinuationResult> then(TResult result) throws Exception;
}
