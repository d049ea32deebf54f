package concurrency;

import app.ipc.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ML Kit's sequential executor under the name app/ipc/DispatchTask (kind 11) uses: runs the tasks
 * one at a time, in order, on the delegate executor; runningThread holds the thread of the running
 * one, and each finished task calls scheduleNext. Written from its callers.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        scheduleNext();
    }

    /** Hands the next waiting task to the delegate, or marks the executor idle. */
    public void scheduleNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                scheduled = false;
                return;
            }
        }
        delegate.execute(new DispatchTask(this, next));
    }
}
