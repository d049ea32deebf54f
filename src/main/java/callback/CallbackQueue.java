/*
 * Holds pending task callbacks and drains them once a task settles, with completed marking a drain
 * in progress rather than a finished task.
 */
package callback;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackQueue<TResult> {
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Queue<TaskCallback<TResult>> callbacks;
    @GuardedBy("mLock")
    public boolean completed;

    public final void add(TaskCallback<TResult> callback) {
        synchronized (lock) {
            if (callbacks == null) {
                callbacks = new ArrayDeque<>();
            }
            callbacks.add(callback);
        }
    }

    public final void dispatch(Task<TResult> task) {
        TaskCallback<TResult> poll;
        synchronized (lock) {
            // Nothing queued, or another thread already draining: that drain also picks up entries
            // added meanwhile, so this call can return.
            if (callbacks != null && !completed) {
                completed = true;
            } else {
                return;
            }
        }
        while (true) {
            synchronized (lock) {
                // Each entry is polled under the lock but run outside it, so an entry can add more
                // without deadlock; an empty queue clears the flag so a later dispatch can drain
                // again.
                poll = callbacks.poll();
                if (poll == null) {
                    completed = false;
                    return;
                }
            }
            poll.run(task);
        }
    }
}
