/*
 * Queue entry that, once the task is cancelled, hands itself wrapped in a DispatchRunnable to its
 * executor; tasks settled any other way are ignored.
 */
package callback;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ipc.DispatchRunnable;

public final class CanceledCallback<TResult> implements TaskCallback<TResult> {
    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public CanceledCallback(Executor executor, OnCanceledListener onCanceledListener) {
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    @Override
    public final void run(Task<TResult> task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                // A null listener means nothing to deliver; the field is read under its lock.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(this));
        }
    }
}
