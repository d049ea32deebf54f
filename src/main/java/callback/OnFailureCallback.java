/*
 * Queue entry that reacts only to failure, meaning a settled task that is neither successful nor
 * cancelled, and posts a CallbackTask of itself on its executor.
 */
package callback;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ipc.CallbackTask;

public final class OnFailureCallback<TResult> implements TaskCallback<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public OnFailureCallback(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void run(Task<TResult> task) {
        // Cancellation is excluded separately because a cancelled task is also not successful.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CallbackTask(this, task));
        }
    }
}
