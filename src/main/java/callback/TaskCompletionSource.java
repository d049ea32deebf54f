/*
 * Producer side of a task: owns a TaskImpl and settles it, while consumers read and listen on
 * task. The token constructor links cancellation, so the token task's success cancels this one.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

import app.crash.NativeUtil;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task = new TaskImpl<>();

    // Cancels this source's task once the token's task succeeds
    public TaskCompletionSource(@RecentlyNonNull BlockingCompletionListener token) {
        BlockingCompletionListener cancelListener = new BlockingCompletionListener(this);
        // The token's target must be a TaskImpl, as a kind-1 token's is; its success is delivered
        // through the main-thread executor.
        TaskImpl tokenTask = (TaskImpl) token.target;
        BlockingCompletionListener successListener = new BlockingCompletionListener(cancelListener);
        tokenTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
    }

    /**
     * Unlike TaskImpl.setException, a second completion returns false instead of throwing;
     * callbacks are dispatched after the lock is released.
     */
    public boolean setException(@RecentlyNonNull Exception exc) {
        TaskImpl<TResult> task = this.task;
        Objects.requireNonNull(task);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exc, NativeUtil.a(293));
        synchronized (task.lock) {
            if (task.isComplete) {
                return false;
            }
            task.isComplete = true;
            task.exception = exc;
        }
        task.callbackQueue.dispatch(task);
        return true;
    }

    public TaskCompletionSource() {
    }

    /**
     * Returns false if the task already settled, leaving the first outcome.
     */
    public boolean setResult(TResult tresult) {
        return task.trySetResult(tresult);
    }
}
