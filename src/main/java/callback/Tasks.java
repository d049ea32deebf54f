/*
 * Static helpers that block on or build tasks. await and awaitWithTimeout refuse the main thread
 * and return at once for a settled task. Otherwise they register one latch listener for success,
 * failure and cancellation, wait, and translate the outcome through getResult. forResult and
 * forException return tasks that are already settled.
 */
package callback;

import androidx.annotation.RecentlyNonNull;

import app.crash.NativeUtil;
import app.ipc.DispatchTask;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        // Success returns the result, cancellation becomes CancellationException, and any other
        // settled state is a failure wrapped in ExecutionException; it is meant for settled tasks
        // only.
        if (task.isSuccessful()) {
            return (TResult) task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException(NativeUtil.a(25));
        }
        throw new ExecutionException(task.getException());
    }


    @RecentlyNonNull
    public static <TResult> TResult await(@RecentlyNonNull Task<TResult> task) throws ExecutionException {
        // Waiting is refused on the main thread.
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, NativeUtil.a(20));
        if (task.isComplete()) {
            return Tasks.getResult(task);
        }
        // This constructor gives a kind-3 listener with a single-count latch, so any of the three
        // callbacks releases it.
        BlockingCompletionListener listener = new BlockingCompletionListener((DispatchTask) null);
        Executor executor = TaskExecutors.BACKGROUND;
        // Callbacks go to the background executor, so the countdown does not depend on the waiting
        // thread.
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        // Blocks on the latch; an interrupt propagates unchecked.
        listener.awaitOrCancel();
        return Tasks.getResult(task);
    }


    @RecentlyNonNull
    public static <TResult> TResult awaitWithTimeout(@RecentlyNonNull Task<TResult> task, long j, @RecentlyNonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, NativeUtil.a(21));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(timeUnit, NativeUtil.a(22));
        if (task.isComplete()) {
            return Tasks.getResult(task);
        }
        BlockingCompletionListener listener = new BlockingCompletionListener((DispatchTask) null);
        Executor executor = TaskExecutors.BACKGROUND;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        // await returns false when the timeout elapses first; for example 500 with MILLISECONDS
        // waits at most half a second before TimeoutException.
        if (((CountDownLatch) listener.target).await(j, timeUnit)) {
            return Tasks.getResult(task);
        }
        throw new TimeoutException(NativeUtil.a(23));
    }

    @Deprecated
    public static <TResult> Task<TResult> callInBackground(@RecentlyNonNull Executor executor, @RecentlyNonNull Callable<TResult> callable) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, NativeUtil.a(24));
        // The task is returned at once and settled later by the posted DispatchTask.
        TaskImpl task = new TaskImpl();
        executor.execute(new DispatchTask(task, callable));
        return task;
    }

    public static <TResult> Task<TResult> forException(@RecentlyNonNull Exception exc) {
        TaskImpl task = new TaskImpl();
        // setException rejects null and settles the new task as failed.
        task.setException(exc);
        return task;
    }

    public static <TResult> Task<TResult> forResult(@RecentlyNonNull TResult tresult) {
        TaskImpl task = new TaskImpl();
        // Already settled, so listeners added later dispatch immediately.
        task.setResult(tresult);
        return task;
    }
}
