/*
 * A runnable whose constructors each fix `kind` and store two operands in `first` and `second`,
 * and whose `run` casts them back by `kind`, so the operand types must match the constructor that
 * set the kind. ConnectionTask schedules kind 0 thirty seconds after sending a request. Kind 0
 * takes the connection's monitor, which ConnectionTask and ReplyHandler also use for
 * `pendingRequests`. The task kinds settle the task held by a ContinuationRunnable or
 * TaskCompletionSource with a result, an exception or a cancellation.
 */
package app.ipc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import api.zaco;

import api.ClientConnectionHandler;
import api.SignInCallback;
import apidefinition.ApiDefinition;
import app.oblanex.ExtractRequest;
import app.oblanex.ExtractionException;
import app.oblanex.ExtractionLooper;
import app.oblanex.ExtractionRequest;
import app.oblanex.PackExtractRequest;
import app.oblanex.PackFinalizer;
import app.oblanex.PackFinalizer2;
import app.oblanex.PackMoveTask;
import app.oblanex.PackRequest;
import app.oblanex.PackStateReceiver;
import app.oblanex.SessionRegistry;
import app.oblanex.SplitFileManager;
import app.oblanex.TaggedRecord;
import app.availability.ServiceStatus;
import app.remote.AccountAccessor;
import app.remote.AccountResolution;
import app.crypto.TaggedValue;
import callback.ContinuationRunnable;
import callback.Continuation;
import callback.OnFailureCallback;
import callback.OnFailureListener;
import callback.SuccessContinuation;
import callback.Task;
import callback.TaskCompletionSource;
import callback.TaskExecutionException;
import callback.TaskExecutors;
import util.Logger;
import overload.OverloadMarker;
import playtasks.ListenerRegistration;
import playtasks.PlayFailureListener;
import playtasks.PlayTask;
import signin.SignInApiClient;
import signin.SignInConfig;
import signinflow.SignInOutcome;
import status.StatusException;
import app.crash.NativeUtil;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runnable holding two operands and a kind selecting the job: kind 0 fails a pending IPC request that got no reply in
 * time; kind 1 finishes a sign-in flow and disconnects the sign-in client; kinds 2 and 4 run a continuation and chain the
 * task it returns; kind 3 notifies a failure listener; kind 5 drains the asset pack extraction queue; kinds 6 to 8
 * forward asset pack events; kind 9 notifies a play task's failure listener; kind 10 completes a task completion source
 * with a callable's result.
 */
public final class CallbackTask implements Runnable {
    /**
     * Chooses the branch in `run`; only the constructors set it, to a value from 0 to 10, and any
     * value not matched by cases 0 to 9 lands in the default branch that serves kind 10.
     */
    public final int kind;
    /**
     * Operand whose type depends on `kind`; several constructors store their second parameter here
     * and their first in `second`, so check the constructor before casting.
     */
    public final Object first;
    /**
     * The other operand, read with the cast that its constructor's parameter implies.
     */
    public final Object second;

    /**
     * Timeout for one sent request; only `requestId` of the request is read when it runs, and the
     * entry is looked up again in the connection.
     */
    public CallbackTask(IpcConnection connection, IpcRequest request) {
        kind = 0;
        first = connection;
        second = request;
    }

    /**
     * Kind 2 applies a Continuation to the finished task itself and chains the Task it returns.
     */
    public CallbackTask(ContinuationRunnable continuationRunnable, Task task) {
        kind = 2;
        second = continuationRunnable;
        first = task;
    }

    /**
     * Same operands as the kind 2 constructor; the extra marker is not stored and only selects
     * kind 4, which passes the task's result to a SuccessContinuation instead.
     */
    public CallbackTask(ContinuationRunnable continuationRunnable, Task task, OverloadMarker marker) {
        kind = 4;
        second = continuationRunnable;
        first = task;
    }

    public CallbackTask(OnFailureCallback callback, Task task) {
        kind = 3;
        second = callback;
        first = task;
    }

    /**
     * The outcome goes into `first` and the handler into `second`, the reverse of the parameter
     * order.
     */
    public CallbackTask(zaco signInHandler, SignInOutcome outcome) {
        kind = 1;
        second = signInHandler;
        first = outcome;
    }

    public CallbackTask(PackStateReceiver receiver, Bundle bundle) {
        kind = 5;
        first = receiver;
        second = bundle;
    }

    public CallbackTask(SplitFileManager manager, Intent intent) {
        kind = 6;
        first = manager;
        second = intent;
    }

    public CallbackTask(PackFinalizer finalizer, app.oblanex.MoveRequest request) {
        kind = 7;
        first = finalizer;
        second = request;
    }

    public CallbackTask(PackFinalizer2 finalizer, PackMoveTask task) {
        kind = 8;
        first = finalizer;
        second = task;
    }

    public CallbackTask(ListenerRegistration registration, PlayTask task) {
        kind = 9;
        second = registration;
        first = task;
    }

    /**
     * Kind 10 runs the callable on the executing thread and settles the source's task with what it
     * returns or throws.
     */
    public CallbackTask(Callable callable, TaskCompletionSource source) {
        kind = 10;
        first = callable;
        second = source;
    }

    @Override
    public final void run() {
        // Each case casts `first` and `second` to the types its constructor took.
        switch (kind) {
            case 0: {
                IpcConnection connection = (IpcConnection) first;
                // Only the id is kept; the reply handler removes the entry under the same lock
                // when a reply arrives, so a late timeout finds null and does nothing.
                int requestId = ((IpcRequest) second).requestId;
                synchronized (connection) {
                    IpcRequest request = connection.pendingRequests.get(requestId);
                    if (request != null) {
                        connection.pendingRequests.remove(requestId);
                        request.fail(new IpcRequestException(NativeUtil.decode(5744), null));
                        // Runs after the removal so the connection can close once its last pending
                        // request is gone.
                        connection.closeIfIdle();
                    }
                }
                return;
            }
            case 1: {
                zaco signInHandler = (zaco) second;
                SignInOutcome outcome = (SignInOutcome) first;
                ApiDefinition.ClientBuilder<? extends SignInApiClient, SignInConfig> clientBuilder = zaco.i;
                // The outer connection result is checked first and the account resolution's own
                // result second; every path through the branches below ends with the same call on
                // `signInHandler.g`.
                ServiceStatus result = outcome.connectionResult;
                if (result.isSuccess()) {
                    AccountResolution resolution = outcome.accountResolution;
                    // A successful outcome must carry an account resolution; a null one throws
                    // NullPointerException here before the handler is told anything.
                    Objects.requireNonNull(resolution, NativeUtil.decode(5739));
                    result = resolution.connectionResult;
                    if (result.isSuccess()) {
                        SignInCallback callback = signInHandler.h;
                        AccountAccessor accessor = resolution.getAccountAccessor();
                        Set<Scope> scopes = signInHandler.e;
                        ClientConnectionHandler handler = (ClientConnectionHandler) callback;
                        Objects.requireNonNull(handler);
                        // Both the accessor and the scopes are needed; they are stored on the
                        // handler, and the remote service is requested at once only if the handler
                        // is already `ready`.
                        if (accessor != null && scopes != null) {
                            handler.accountAccessor = accessor;
                            handler.scopes = scopes;
                            if (handler.ready) {
                                handler.client.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Exception error = new Exception();
                            Log.wtf(NativeUtil.decode(5742), NativeUtil.decode(5743), error);
                            // With a missing accessor or scope set, sign-in fails with a fresh
                            // status of code 4 rather than the successful result.
                            handler.onSignInFailed(new ServiceStatus(4));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        int length = resultText.length();
                        // `length + 48` only presizes the builder; the message is the decoded
                        // prefix followed by the failing result's text.
                        String logMessage = new StringBuilder(length + 48).append(NativeUtil.decode(5740)).append(resultText).toString();
                        Exception error = new Exception();
                        Log.wtf(NativeUtil.decode(5741), logMessage, error);
                        ((ClientConnectionHandler) signInHandler.h).onSignInFailed(result);
                    }
                } else {
                    ((ClientConnectionHandler) signInHandler.h).onSignInFailed(result);
                }
                ((com.google.android.gms.common.internal.a_2) signInHandler.g).o();
                return;
            }
            case 2: {
                ContinuationRunnable continuationRunnable = (ContinuationRunnable) second;
                Task next;
                try {
                    // The continuation receives the finished Task, not its result, and must return
                    // the next Task to chain.
                    next = (Task) ((Continuation) continuationRunnable.callback).apply((Task) first);
                } catch (TaskExecutionException e) {
                    // Unwrap the original failure where there is one
                    if (e.getCause() instanceof Exception) {
                        // Fails the continuation's task directly with the unwrapped cause, so
                        // listeners see the continuation's own exception rather than the wrapper.
                        continuationRunnable.task.setException((Exception) e.getCause());
                    } else {
                        continuationRunnable.task.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    continuationRunnable.task.setException(e);
                    return;
                }
                // A continuation that returns no task fails the chain with a NullPointerException
                // instead of leaving it pending.
                if (next == null) {
                    continuationRunnable.onFailure(new NullPointerException(NativeUtil.decode(5738)));
                } else {
                    // The ContinuationRunnable is registered for success, failure and cancellation
                    // of `next` on the background executor, so whichever way `next` finishes
                    // reaches it.
                    Executor executor = TaskExecutors.BACKGROUND;
                    next.addOnSuccessListener(executor, continuationRunnable);
                    next.addOnFailureListener(executor, continuationRunnable);
                    next.addOnCanceledListener(executor, continuationRunnable);
                }
                return;
            }
            case 3: {
                OnFailureCallback callback = (OnFailureCallback) second;
                // The null check and the call both happen under `callback.lock`, so the listener
                // that is checked is the one invoked.
                synchronized (callback.lock) {
                    if (callback.listener != null) {
                        OnFailureListener listener = callback.listener;
                        Exception exception = ((Task) first).getException();
                        // This kind is only meant for failed tasks; a task without an exception
                        // throws NullPointerException here.
                        Objects.requireNonNull(exception, NativeUtil.decode(5737));
                        listener.onFailure(exception);
                    }
                }
                return;
            }
            case 4: {
                ContinuationRunnable continuationRunnable = (ContinuationRunnable) second;
                Task next;
                try {
                    // Unlike kind 2, the success continuation gets the finished task's result, and
                    // the Task it returns is chained.
                    next = ((SuccessContinuation) continuationRunnable.callback).then(((Task) first).getResult());
                } catch (TaskExecutionException e) {
                    // Unwrap the original failure where there is one
                    if (e.getCause() instanceof Exception) {
                        continuationRunnable.onFailure((Exception) e.getCause());
                    } else {
                        continuationRunnable.onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    // A cancellation raised while producing the next task cancels the
                    // continuation's task instead of failing it; both branches do the same.
                    switch (continuationRunnable.kind) {
                        case 1: {
                            continuationRunnable.task.trySetCanceled();
                            return;
                        }
                        default: {
                            continuationRunnable.task.trySetCanceled();
                            return;
                        }
                    }
                } catch (Exception e) {
                    continuationRunnable.onFailure(e);
                    return;
                }
                if (next == null) {
                    // As in kind 2, a null next task fails the chain rather than leaving it
                    // unsettled.
                    continuationRunnable.onFailure(new NullPointerException(NativeUtil.decode(5736)));
                } else {
                    Executor executor = TaskExecutors.BACKGROUND;
                    next.addOnSuccessListener(executor, continuationRunnable);
                    next.addOnFailureListener(executor, continuationRunnable);
                    next.addOnCanceledListener(executor, continuationRunnable);
                }
                return;
            }
            case 5: {
                PackStateReceiver receiver = (PackStateReceiver) first;
                Bundle bundle = (Bundle) second;
                SessionRegistry registry = receiver.taskRunner;
                // Draining starts only when the registry's locked call with this bundle returns
                // true; otherwise the run ends without touching the looper.
                if ((Boolean) registry.withLock(new androidx.appcompat.widget.j_2(registry, bundle))) {
                    ExtractionLooper looper = new ExtractionLooper(receiver.extractionManager);
                    Objects.requireNonNull(looper);
                    Logger logger = ExtractionLooper.logger;
                    Object[] noArgs = new Object[0];
                    logger.info(NativeUtil.decode(5731), noArgs);
                    // Only one thread drains the queue at a time
                    if (looper.running.compareAndSet(false, true)) {
                        while (true) {
                            TaggedValue task;
                            try {
                                // `nextTask` returning null means the queue is empty and ends the
                                // drain.
                                task = looper.taskSource.nextTask();
                            } catch (ExtractionException e) {
                                Logger errorLogger = ExtractionLooper.logger;
                                Object[] errorArgs = {e.getMessage()};
                                errorLogger.error(NativeUtil.decode(5732), errorArgs);
                                // A negative session id means the error has no session, so it is
                                // only logged.
                                if (e.sessionId >= 0) {
                                    looper.sessionStore.get().markFailed(e.sessionId);
                                    looper.failSession(e.sessionId, e);
                                }
                                // Treating the failed fetch as an empty queue stops the drain
                                // after any ExtractionException.
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Dispatch is by runtime type and the first matching check wins;
                                // each handled task continues to the next queued one.
                                if (task instanceof ExtractionRequest) {
                                    looper.extractionHandler.handle((ExtractionRequest) task);
                                    continue;
                                }
                                if (task instanceof TaggedRecord) {
                                    looper.taggedRecordHandler.handle((TaggedRecord) task);
                                    continue;
                                }
                                if (task instanceof ExtractRequest) {
                                    looper.extractHandler.handle((ExtractRequest) task);
                                    continue;
                                }
                                if (task instanceof PackRequest) {
                                    looper.packRequestHandler.handle((PackRequest) task);
                                    continue;
                                }
                                if (task instanceof PackExtractRequest) {
                                    looper.packExtractHandler.handle((PackExtractRequest) task);
                                    continue;
                                }
                                if (task instanceof PackMoveTask) {
                                    looper.packMoveHandler.handle((PackMoveTask) task);
                                    continue;
                                }
                                // A task of an unknown type is logged with its class name and
                                // skipped, and the drain goes on.
                                Logger typeLogger = ExtractionLooper.logger;
                                Object[] typeArgs = {task.getClass().getName()};
                                typeLogger.error(NativeUtil.decode(5733), typeArgs);
                            } catch (Exception e) {
                                Logger errorLogger = ExtractionLooper.logger;
                                Object[] errorArgs = {e.getMessage()};
                                errorLogger.error(NativeUtil.decode(5734), errorArgs);
                                // A handler exception marks the session named by the task's tag as
                                // failed in the store and in the looper, then the drain continues
                                // with the next task.
                                looper.sessionStore.get().markFailed(task.tag);
                                looper.failSession(task.tag, e);
                            }
                        }
                        // Cleared after the queue empties so a later run can claim the drain
                        // again.
                        looper.running.set(false);
                        return;
                    }
                    Object[] warnArgs = new Object[0];
                    // Reached when another drain already holds the flag; this run only logs a
                    // warning.
                    logger.warn(NativeUtil.decode(5735), warnArgs);
                }
                return;
            }
            case 6: {
                SplitFileManager manager = (SplitFileManager) first;
                Intent intent = (Intent) second;
                // Hands the intent to the manager's store with the manager's own context.
                manager.store.onReceive(manager.context, intent);
                return;
            }
            case 7: {
                PackFinalizer finalizer = (PackFinalizer) first;
                app.oblanex.MoveRequest request = (app.oblanex.MoveRequest) second;
                // Prunes the stored entry named by the request's pack name, app version and
                // timestamp.
                finalizer.storage.pruneEntry(request.packName, request.appVersion, request.timestamp);
                return;
            }
            case 8: {
                PackFinalizer2 finalizer = (PackFinalizer2) first;
                PackMoveTask task = (PackMoveTask) second;
                // Same prune as kind 7, with the move task's `value`, `toVersion` and `versionTag`
                // in the same positions.
                finalizer.storage.pruneEntry(task.value, task.toVersion, task.versionTag);
                return;
            }
            case 9:
                // The registration lock is held for the check and the call, and the task lock is
                // taken inside it only to read the exception, so the lock order is registration
                // then task.
                synchronized (((ListenerRegistration) second).lock) {
                    ListenerRegistration registration = (ListenerRegistration) second;
                    if ((PlayFailureListener) registration.listener != null) {
                        PlayFailureListener listener = (PlayFailureListener) registration.listener;
                        PlayTask task = (PlayTask) first;
                        Exception exception;
                        synchronized (task.lock) {
                            exception = task.exception;
                        }
                        listener.onFailure(exception);
                    }
                }
                return;
            default: {
                Callable callable = (Callable) first;
                TaskCompletionSource source = (TaskCompletionSource) second;
                Object result;
                try {
                    // The callable runs on this thread; a StatusException passes through
                    // unchanged, while any other Exception is wrapped in a StatusException with
                    // code 13 and the original as cause.
                    result = callable.call();
                } catch (StatusException e) {
                    source.task.setException(e);
                    return;
                } catch (Exception e) {
                    StatusException wrapped = new StatusException(NativeUtil.decode(5745), 13, e);
                    source.task.setException(wrapped);
                    return;
                }
                source.task.setResult(result);
                return;
            }
        }
    }
}
