/*
 * Links a parent task to the child TaskImpl returned by the continueWith methods. When the parent
 * settles, run posts a wrapper holding this object onto the executor, and the listener methods
 * settle the child with a result, an exception or a cancellation. kind records the creating
 * method: 0 continueWith, 1 continueWithTask, 2 continueWithSuccessTask.
 */
package callback;

import java.util.concurrent.Executor;

import app.ipc.CallbackTask;
import app.ipc.DispatchTask;

public final class ContinuationRunnable<TResult, TContinuationResult> implements TaskCallback<TResult>, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int kind;
    public final Executor executor;
    public final Object callback;
    public final TaskImpl<TContinuationResult> task;

    @Override
    public final void run(Task<TResult> parent) {
        // Kind 0 posts a DispatchTask; kinds 1 and 2 post a CallbackTask, kind 2 through its
        // three-argument constructor.
        switch (kind) {
            case 0:
                this.executor.execute(new DispatchTask(this, parent));
                return;
            case 1:
                this.executor.execute(new CallbackTask(this, parent));
                return;
            default:
                this.executor.execute(new CallbackTask(this, parent, null));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Both branches are the same; setResult throws DuplicateTaskCompletionException if the
        // child already settled, so each child must be settled at most once.
        switch (kind) {
            case 1:
                task.setResult((TContinuationResult) obj);
                return;
            default:
                task.setResult((TContinuationResult) obj);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // As with success, a child that already settled makes setException throw.
        switch (kind) {
            case 1:
                ((TaskImpl) task).setException(exc);
                return;
            default:
                ((TaskImpl) task).setException(exc);
        }
    }

    @Override
    public void onCanceled() {
        // Cancellation uses the try form, so a child that already settled keeps its outcome and
        // nothing is thrown.
        switch (kind) {
            case 1:
                ((TaskImpl) task).trySetCanceled();
                return;
            default:
                ((TaskImpl) task).trySetCanceled();
        }
    }

    /**
     * kind affects only the dispatch in run; the fields are stored the same way in both branches.
     */
    public ContinuationRunnable(Executor executor, Continuation continuation, TaskImpl taskImpl, int value) {
        this.kind = value;
        if (value != 1) {
            this.executor = executor;
            this.callback = continuation;
            this.task = taskImpl;
            return;
        }
        this.executor = executor;
        this.callback = continuation;
        this.task = taskImpl;
    }

    /**
     * Always kind 2, the form continueWithSuccessTask creates.
     */
    public ContinuationRunnable(Executor executor, SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.kind = 2;
        this.executor = executor;
        this.callback = successContinuation;
        this.task = taskImpl;
    }
}
