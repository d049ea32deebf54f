/*
 * Queue entry that posts a DispatchTask of itself and the task to its executor whenever the task
 * settles, whatever the outcome.
 */
package callback;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ipc.DispatchTask;

public final class OnCompleteCallback<TResult> implements TaskCallback<TResult> {
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;
    public final Object lock = new Object();

    public OnCompleteCallback(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void run(Task<TResult> task) {
        synchronized (this.lock) {
            // Delivery is skipped if the listener is null, read under the lock.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchTask(this, task));
    }
}
