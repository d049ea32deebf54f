/*
 * Queue entry that reacts only to a successful task, posting a DispatchTask of itself on its
 * executor; failed and cancelled tasks are skipped.
 */
package callback;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ipc.DispatchTask;

public final class OnSuccessCallback<TResult> implements TaskCallback<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    @Override
    public final void run(Task<TResult> task) {
        // isSuccessful is false for both cancelled and failed tasks, so only a plain result
        // passes.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchTask(this, task));
        }
    }

    public OnSuccessCallback(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }
}
