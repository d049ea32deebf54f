package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * Play asset delivery's listener registration under the name app/ipc/DispatchRunnable uses: one
 * listener, the outcome it listens for (kind: 0 success, 1 failure, 2 completion) and the executor
 * it runs on. Written from its callers.
 */
public class ListenerEntry<TResult> {
    public final Executor executor;
    public final int kind;
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public ListenerEntry(Executor executor, OnSuccessListener<? super TResult> listener) {
        this(executor, listener, 0);
    }

    public ListenerEntry(Executor executor, OnFailureListener listener) {
        this(executor, listener, 1);
    }

    /** Runs the listener on its executor if the task's outcome is the one it listens for. */
    @SuppressWarnings("unchecked")
    public void dispatch(TaskImpl<TResult> task) {
        boolean success = task.isSuccessful();
        if ((kind == 0 && !success) || (kind == 1 && success)) {
            return;
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
                switch (kind) {
                    case 0:
                        ((OnSuccessListener<TResult>) listener).onSuccess(task.getResult());
                        return;
                    case 1:
                        ((OnFailureListener) listener).onFailure(task.getException());
                        return;
                    default:
                        ((OnCompleteListener<TResult>) listener).onComplete(task);
                }
            }
        });
    }
}
