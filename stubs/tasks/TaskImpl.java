package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Play asset delivery's task (its play-services-tasks Task implementation) under the name
 * app/ipc/DispatchRunnable uses: a Task whose listeners wait in listenerQueue and run, each on its
 * executor, once flushListeners finds the task complete. setResult and setException complete it;
 * the constructor taking a Task completes it with that task's outcome (DispatchRunnable reads the
 * asset pack service's fetchStates task through it). Written from its callers; extends the real Task.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final Queue<ListenerEntry<TResult>> listenerQueue = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public TResult result;
    public Exception exception;

    public TaskImpl() {
    }

    /** A task that completes with the outcome of source (a cancellation as a failure). */
    public TaskImpl(Task<TResult> source) {
        source.addOnCompleteListener(Runnable::run, done -> {
            if (done.isSuccessful()) {
                setResult(done.getResult());
            } else {
                setException(done.isCanceled() ? new CancellationException() : done.getException());
            }
        });
    }

    public void setResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException();
            }
            complete = true;
            this.result = result;
        }
        flushListeners();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException();
            }
            complete = true;
            this.exception = exception;
        }
        flushListeners();
    }

    /** Hands every waiting listener to its executor, once the task is complete. */
    public void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ListenerEntry<TResult> entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }

    private Task<TResult> listen(Executor executor, Object listener, int kind) {
        listenerQueue.add(new ListenerEntry<>(executor, listener, kind));
        flushListeners();
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return listen(TaskExecutors.MAIN_THREAD, listener, 1);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return listen(TaskExecutors.MAIN_THREAD, listener, 1);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(executor, listener, 1);
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return listen(TaskExecutors.MAIN_THREAD, listener, 0);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return listen(TaskExecutors.MAIN_THREAD, listener, 0);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return listen(executor, listener, 0);
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException();
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
        }
        return getResult();
    }

    /** This task has no cancellation. */
    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
