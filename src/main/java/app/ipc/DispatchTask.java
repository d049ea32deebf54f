/*
 * A runnable that stores two mutable operands and a `kind` chosen by its constructor, and whose
 * `run` casts them back by that kind. Kind 0 connects to ConnectionTask: it assigns the listener,
 * sets state 2 and schedules kind 1 under the connection monitor. The task kinds settle a TaskImpl
 * or TaskCompletionSource, or call a registered listener under its registration lock. Kind 11
 * works with SerialExecutor by recording the running thread, clearing it afterwards and calling
 * `scheduleNext`, even when the runnable throws.
 */
package app.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.firebase.messaging.FirebaseMessaging;

import app.oblanex.PackStateReceiver;
import callback.Continuation;
import callback.ContinuationRunnable;
import callback.OnCompleteCallback;
import callback.OnSuccessCallback;
import callback.Task;
import callback.TaskCompletionSource;
import callback.TaskExecutionException;
import callback.TaskImpl;
import concurrency.CleanupReference;
import concurrency.SerialExecutor;
import handlers.SuccessHandler;
import overload.OverloadMarker;
import playtasks.ListenerRegistration;
import playtasks.PlayCompleteListener;
import playtasks.PlaySuccessListener;
import playtasks.PlayTask;
import app.crash.NativeUtil;
import ui.broadcast.BroadcastStateMonitor;
import ui.broadcast.StateListener;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Runnable holding two operands and a kind selecting the job: kind 0 handles a connected binder (wrapping it, marking the
 * connection ready and scheduling the send loop, or failing pending work); kind 2 runs a continuation on a finished task;
 * kind 3 notifies a completion listener; kind 4 notifies a success listener with the task's result; kind 5 completes a
 * task with a callable's result; kind 6 forwards a pack state to the registered listeners; kind 7 notifies a completion
 * listener of a play task; kind 8 delivers a play task's result to its success listener; kind 9 fetches a messaging token
 * into a task completion source; kind 10 runs the cleanup actions of enqueued references while the set is non-empty;
 * kind 11 runs a task on a serial executor, rejecting re-entry, and then schedules the next one.
 */
public final class DispatchTask implements Runnable {
    /**
     * No constructor sets 1; any value not matched by cases 0 to 10 runs the serial executor
     * branch.
     */
    public final int kind;

    /**
     * Not final here, unlike CallbackTask; its type depends on `kind`.
     */
    public Object first;

    public Object second;

    public DispatchTask(IpcConnection connection, IBinder binder) {
        this.kind = 0;
        this.first = connection;
        this.second = binder;
    }

    public DispatchTask(ContinuationRunnable continuationRunnable, Task task) {
        this.kind = 2;
        this.second = continuationRunnable;
        this.first = task;
    }

    public DispatchTask(OnCompleteCallback callback, Task task) {
        this.kind = 3;
        this.second = callback;
        this.first = task;
    }

    public DispatchTask(OnSuccessCallback callback, Task task) {
        this.kind = 4;
        this.second = callback;
        this.first = task;
    }

    public DispatchTask(TaskImpl task, Callable callable) {
        this.kind = 5;
        this.first = task;
        this.second = callable;
    }

    public DispatchTask(FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = 9;
        this.first = messaging;
        this.second = source;
    }

    public DispatchTask(PackStateReceiver receiver, AssetPackState state) {
        this.kind = 6;
        this.first = receiver;
        this.second = state;
    }

    public DispatchTask(ReferenceQueue queue, Set set) {
        this.kind = 10;
        this.first = queue;
        this.second = set;
    }

    public DispatchTask(SerialExecutor executor, Runnable runnable) {
        this.kind = 11;
        this.first = executor;
        this.second = runnable;
    }

    /**
     * Kind 7 calls the registration's completion listener with the play task.
     */
    public DispatchTask(ListenerRegistration registration, PlayTask task) {
        this.kind = 7;
        this.second = registration;
        this.first = task;
    }

    /**
     * The marker is not stored and only selects kind 8, which delivers the play task's result
     * instead of the task.
     */
    public DispatchTask(ListenerRegistration registration, PlayTask task, OverloadMarker marker) {
        this.kind = 8;
        this.second = registration;
        this.first = task;
    }

    /**
     * Calls the registration's listener as a completion listener with the play task, holding the
     * registration lock for both the null check and the call; a cleared listener means no call.
     */
    private final void notifyListenerRemoved() {
        synchronized(((ListenerRegistration) this.second).lock) {
            if(((ListenerRegistration) this.second).listener != null) {
                ((PlayCompleteListener) ((ListenerRegistration) this.second).listener).onComplete((PlayTask) this.first);
            }

        }
    }

    /**
     * Reads the play task's result and passes it to the listener, cast to SuccessHandler, all
     * under the registration lock.
     */
    private final void deliverResult() {
        synchronized(((ListenerRegistration) this.second).lock) {
            if((PlaySuccessListener) ((ListenerRegistration) this.second).listener != null) {
                PlaySuccessListener listener = (PlaySuccessListener) ((ListenerRegistration) this.second).listener;
                Object result = ((PlayTask) this.first).getResult();
                ((SuccessHandler) listener).onSuccess(result);
            }

        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Used only by the default branch, as the value passed when no other thread is recorded as
        // running.
        boolean expectIdle = true;
        switch(i) {
            case 0: {
                IpcConnection c = (IpcConnection) this.first;
                IBinder binder = (IBinder) this.second;
                // The listener and state change happen under the connection monitor, the lock
                // ConnectionTask uses when it checks for state 2.
                synchronized(c) {
                    String message;
                    try {
                        if(binder != null) {
                            // Wrapping the binder may throw RemoteException, which the catch below
                            // turns into a failure message.
                            c.listener = new androidx.appcompat.widget.q_2(binder);
                            c.state = 2;
                            // Scheduled only after the state is 2, so the send loop sees a ready
                            // connection on its first check.
                            c.client.scheduledExecutor.execute(new ConnectionTask(c, 1));
                            return;
                        }

                        message = NativeUtil.decode(5794);
                    } catch(RemoteException e) {
                        message = e.getMessage();
                    }

                    // A null binder and a failed wrap both fail all pending work with code 0.
                    c.failAllWithMessage(0, message);
                    return;
                }
            }
            case 2: {
                ContinuationRunnable continuationRunnable = (ContinuationRunnable) this.second;
                // A canceled task cancels the continuation's task without calling the
                // continuation.
                if(((Task) this.first).isCanceled()) {
                    continuationRunnable.task.trySetCanceled();
                } else {
                    Object result;
                    try {
                        result = ((Continuation) continuationRunnable.callback).apply((Task) this.first);
                    } catch(TaskExecutionException e) {
                        // Unwrap the original failure where there is one
                        if(e.getCause() instanceof Exception) {
                            continuationRunnable.task.setException((Exception) e.getCause());
                        } else {
                            continuationRunnable.task.setException(e);
                        }
                        return;
                    } catch(Exception e) {
                        continuationRunnable.task.setException(e);
                        return;
                    }
                    // The continuation's return value becomes the result directly, whereas
                    // CallbackTask kind 2 chains it as a task.
                    continuationRunnable.task.setResult(result);
                }
                return;
            }
            case 3: {
                OnCompleteCallback cb1 = (OnCompleteCallback) second;
                synchronized(cb1.lock) {
                    if (cb1.listener != null) {
                        // The check and the call share `cb1.lock`, so the listener that is checked
                        // is the one notified.
                        cb1.listener.onComplete((Task) first);
                    }
                }
                return;
            }
            case 4: {
                OnSuccessCallback cb2 = (OnSuccessCallback) second;
                synchronized(cb2.lock) {
                    if (cb2.listener != null) {
                        // The result is read under the lock, just before the success listener gets
                        // it.
                        Object l = ((Task) first).getResult();
                        cb2.listener.onSuccess(l);
                    }
                }
                return;
            }
            case 5:
                // An Exception is set as is and any other Throwable is wrapped in
                // RuntimeException, so the TaskImpl is settled in every outcome.
                try {
                    ((TaskImpl) first).setResult(((Callable) second).call());
                } catch(Exception e) {
                    ((TaskImpl) first).setException(e);
                } catch(Throwable e) {
                    ((TaskImpl) first).setException(new RuntimeException(e));
                }
                return;
            case 6: {
                BroadcastStateMonitor monitor = (PackStateReceiver) first;
                AssetPackState state = (AssetPackState) second;
                // Listeners are notified while the monitor lock is held.
                synchronized (monitor) {
                    // Iterate over a copy so listeners may unregister while being notified
                    for (Iterator iterator = new HashSet<>(monitor.listeners).iterator(); iterator.hasNext();) {
                        StateListener listener = (StateListener) iterator.next();
                        listener.onStateUpdate(state);
                    }
                }
                return;
            }
            case 7:
                notifyListenerRemoved();
                return;
            case 8:
                deliverResult();
                return;
            case 9: {
                FirebaseMessaging fms = (FirebaseMessaging) first;
                TaskCompletionSource tcs = (TaskCompletionSource) second;
                Objects.requireNonNull(fms);
                try {
                    // The token is fetched on this thread; any exception settles the source's task
                    // with that failure instead of a token.
                    String token = com.google.firebase.messaging.BlockingToken.get(fms);
                    tcs.task.setResult(token);
                } catch (Exception e) {
                    tcs.task.setException(e);
                }
                return;
            }
            case 10: {
                ReferenceQueue queue = (ReferenceQueue) this.first;
                Set set = (Set) this.second;
                // `remove` blocks until a reference is enqueued; a reference already taken out of
                // its set is skipped, so each cleanup action runs at most once, and an interrupt
                // just continues the loop.
                while(!set.isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) queue.remove();
                        if(!reference.references.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanupAction.run();
                    } catch(InterruptedException e) {}
                }
                return;
            }
            default: {
                SerialExecutor executor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // `getAndSet` records this thread as running; the flag passed is false when
                // another thread was already recorded and true otherwise.
                com.google.android.gms.common.internal.d_2.h((Thread) executor.runningThread.getAndSet(Thread.currentThread()) != null
                        ? false : expectIdle);
                try {
                    runnable.run();
                } catch (Throwable e) {
                    // On failure the running thread is still cleared and the next task scheduled;
                    // a failure there is added as suppressed and the original is rethrown.
                    try {
                        executor.runningThread.set(null);
                        executor.scheduleNext();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                // The normal path clears the running thread before scheduling the next task, the
                // same order as the failure path.
                executor.runningThread.set(null);
                executor.scheduleNext();
                return;
            }
        }
    }
}
