/*
 * Concrete task whose state is guarded by lock: isComplete flips once from false to true, together
 * with one of result, exception or isCanceled. Listeners and continuations become TaskCallback
 * entries in callbackQueue. Each registration adds its entry and then calls dispatchIfComplete.
 * Each completion sets state under the lock and then dispatches, so an entry runs once whether
 * added before or after settling. The set methods throw on a second completion; the try methods
 * return false.
 */
package callback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.crash.NativeUtil;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final CallbackQueue<TResult> callbackQueue = new CallbackQueue<>();
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Exception exception;
    @GuardedBy("mLock")
    public boolean isComplete;
    /**
     * Volatile so isCanceled can read it without the lock; writes still happen under the lock.
     */
    public volatile boolean isCanceled;
    @GuardedBy("mLock")
    public TResult result;

    /**
     * Called with lock held; throws if the task already settled, describing the first outcome in
     * the message and passing the stored exception as cause. The nested isComplete and getResult
     * calls take the same lock again, which Java's reentrant monitors allow.
     */
    @GuardedBy("mLock")
    public final void checkNotComplete() {
        if (this.isComplete) {
            int i = DuplicateTaskCompletionException.CODE;
            IllegalStateException e;
            if (isComplete()) {
                Exception exception = getException();
                String state;
                if (exception != null) {
                    state = NativeUtil.a(3733);
                } else if (isSuccessful()) {
                    String valueOf = String.valueOf(getResult());
                    // Capacity is the value's length plus 7, so a result printing as 42 gives 9;
                    // the builder grows if the prefix is longer.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 7);
                    sb.append(NativeUtil.a(3734));
                    sb.append(valueOf);
                    state = sb.toString();
                } else {
                    state = isCanceled() ? NativeUtil.a(3735) : NativeUtil.a(3736);
                }
                String stateText = String.valueOf(state);
                String prefix = NativeUtil.a(3737);
                // An empty state text leaves a copy of the prefix alone as the message.
                e = new DuplicateTaskCompletionException(stateText.length() != 0 ? prefix.concat(stateText) : new String(prefix), exception);
            } else {
                e = new IllegalStateException(NativeUtil.a(3738));
            }
            throw e;
        }
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        // The entry is added before completion is checked, so either this call or the completing
        // thread drains it, and it is not lost.
        this.callbackQueue.add(new CanceledCallback(executor, onCanceledListener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        // No executor is given, so completion listeners run through the main-thread executor.
        Executor executor = TaskExecutors.MAIN_THREAD;
        this.callbackQueue.add(new OnCompleteCallback(executor, onCompleteListener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        Executor executor = TaskExecutors.MAIN_THREAD;
        addOnFailureListener(executor, onFailureListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.callbackQueue.add(new OnFailureCallback(executor, onFailureListener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener) {
        Executor executor = TaskExecutors.MAIN_THREAD;
        addOnSuccessListener(executor, onSuccessListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        this.callbackQueue.add(new OnSuccessCallback(executor, onSuccessListener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The child starts unsettled and is settled later by the kind-0 ContinuationRunnable.
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        this.callbackQueue.add(new ContinuationRunnable(executor, continuation, (TaskImpl) taskImpl, 0));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        // Same as continueWith but with a kind-1 runnable.
        this.callbackQueue.add(new ContinuationRunnable(executor, continuation, (TaskImpl) taskImpl, 1));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    @Override
    public final TResult getResult() {
        TResult tresult;
        synchronized (this.lock) {
            // Reading before the task settles throws IllegalStateException.
            com.google.android.gms.common.internal.Preconditions.checkState(this.isComplete, NativeUtil.a(3728));
            // Cancellation is checked before failure. A stored failure is wrapped in
            // RuntimeExecutionException.
            if (this.isCanceled) {
                throw new CancellationException(NativeUtil.a(3729));
            } else if (this.exception == null) {
                tresult = this.result;
            } else {
                throw new TaskExecutionException(this.exception);
            }
        }
        return tresult;
    }

    /**
     * With cls IOException, a stored IOException is thrown as itself, while a stored
     * IllegalStateException is wrapped in TaskExecutionException.
     */
    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> cls) {
        TResult tresult;
        synchronized (this.lock) {
            com.google.android.gms.common.internal.Preconditions.checkState(this.isComplete, NativeUtil.a(3730));
            if (this.isCanceled) {
                throw new CancellationException(NativeUtil.a(3731));
            } else if (!cls.isInstance(this.exception)) {
                if (this.exception == null) {
                    tresult = this.result;
                } else {
                    throw new TaskExecutionException(this.exception);
                }
            } else {
                // sneakyThrow lets a checked exception escape without a throws clause.
                throw sneakyThrow(cls.cast(this.exception));
            }
        }
        return tresult;
    }

    @Override
    public final boolean isCanceled() {
        return this.isCanceled;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.isComplete;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            z = false;
            // Success means settled with neither cancellation nor exception; a null result still
            // counts.
            if (this.isComplete && !this.isCanceled && this.exception == null) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        TaskImpl taskImpl = new TaskImpl();
        // Kind-2 runnable; the raw child is returned under the caller's continuation type.
        this.callbackQueue.add(new ContinuationRunnable((Executor) executor, successContinuation, (TaskImpl) taskImpl));
        dispatchIfComplete();
        return taskImpl;
    }

    public final void setResult(TResult tresult) {
        synchronized (this.lock) {
            // Throws DuplicateTaskCompletionException if already settled, leaving the first
            // outcome intact.
            checkNotComplete();
            this.isComplete = true;
            this.result = tresult;
        }
        // Dispatch runs after the lock is released, so the task lock is not held while entries are
        // handed to executors.
        this.callbackQueue.dispatch(this);
    }

    public final boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            // A settled task keeps its first outcome; false tells the caller it lost.
            if (this.isComplete) {
                return false;
            }
            this.isComplete = true;
            this.result = tresult;
        }
        this.callbackQueue.dispatch(this);
        return true;
    }

    public final void setException(Exception exc) {
        // A null exception is rejected before any state changes.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exc, NativeUtil.a(3732));
        synchronized (this.lock) {
            checkNotComplete();
            this.isComplete = true;
            this.exception = exc;
        }
        this.callbackQueue.dispatch(this);
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.isComplete) {
                return false;
            }
            this.isComplete = true;
            // Both flags are set, so getResult and isSuccessful see a cancellation rather than a
            // missing result.
            this.isCanceled = true;
        }
        this.callbackQueue.dispatch(this);
        return true;
    }

    /**
     * Called after each registration; an unsettled task returns quietly and its later completion
     * dispatches instead.
     */
    public final void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.isComplete) {
                return;
            }
        }
        this.callbackQueue.dispatch(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
