/*
 * Read-only view of an asynchronous outcome, which is a result, an exception or a cancellation,
 * plus ways to register listeners and chain continuations. Each registration returns a Task so
 * calls can be chained. Only the accessors and the success and failure registrations are abstract;
 * the rest throw UnsupportedOperationException by default, and TaskImpl overrides all of them.
 */
package callback;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.crash.NativeUtil;

import java.util.concurrent.Executor;

public abstract class Task<TResult> implements i_2<TResult> {

    @RecentlyNullable
    public abstract Exception getException();

    @RecentlyNonNull
    public abstract TResult getResult();

    /**
     * Returns the result, but a stored exception of type cls is thrown as itself rather than
     * wrapped.
     */
    @RecentlyNonNull
    public abstract <X extends Throwable> TResult getResultOrThrow(@RecentlyNonNull Class<X> cls);

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * Default for subclasses without cancellation support; TaskImpl replaces it.
     */
    public Task<TResult> addOnCanceledListener(@RecentlyNonNull Executor executor, @RecentlyNonNull OnCanceledListener onCanceledListener) {
        throw new UnsupportedOperationException(NativeUtil.a(373));
    }

    /**
     * Unlike the success and failure forms there is no executor overload; TaskImpl runs these
     * listeners through the main-thread executor.
     */
    public Task<TResult> addOnCompleteListener(@RecentlyNonNull OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException(NativeUtil.a(374));
    }

    public abstract Task<TResult> addOnFailureListener(@RecentlyNonNull OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnFailureListener(@RecentlyNonNull Executor executor, @RecentlyNonNull OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnSuccessListener(@RecentlyNonNull OnSuccessListener<? super TResult> onSuccessListener);

    public abstract Task<TResult> addOnSuccessListener(@RecentlyNonNull Executor executor, @RecentlyNonNull OnSuccessListener<? super TResult> onSuccessListener);

    /**
     * The continuation forms return a new task that settles after this one; by default they are
     * unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(@RecentlyNonNull Executor executor, @RecentlyNonNull Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(NativeUtil.a(375));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(@RecentlyNonNull Executor executor, @RecentlyNonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(NativeUtil.a(376));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(@RecentlyNonNull Executor executor, @RecentlyNonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException(NativeUtil.a(377));
    }
}
