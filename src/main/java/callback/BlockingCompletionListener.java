/*
 * Turns task callbacks into blocking waits and cancellation links, with kind choosing what each
 * callback does with target. A kind-1 listener owns a task that awaitOrCancel completes with null.
 * TaskCompletionSource watches that task through a kind-0 listener wrapping a kind-4 one, and
 * cancels its own task when the token's task succeeds. The latch form is what Tasks.await
 * registers for success, failure and cancellation before blocking in awaitOrCancel until one of
 * them counts down.
 */
package callback;

import app.ipc.DispatchTask;

import java.util.concurrent.CountDownLatch;

/**
 * Multi-purpose listener; {@code kind} selects the behaviour: 0 turns a success into a
 * cancellation of the wrapped listener, 1 holds a token task, 2 wraps a kind-1 listener,
 * 3 counts down a latch and 4 cancels the task of a completion source.
 */
public class BlockingCompletionListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final int kind;
    public final Object target;

    @Override
    public void onSuccess(Object obj) {
        // Kind 0 forwards success as a cancellation of its target listener; other kinds cast
        // target to a latch, which only kind 3 holds.
        switch (kind) {
            case 0:
                ((BlockingCompletionListener) target).onCanceled();
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    @Override
    public void onCanceled() {
        // Kind 3 releases its latch; otherwise target is cast to a TaskCompletionSource, as kind 4
        // holds, whose task is cancelled only if not yet settled.
        switch (kind) {
            case 3:
                ((CountDownLatch) target).countDown();
                return;
            default:
                ((TaskCompletionSource) target).task.trySetCanceled();
        }
    }

    /**
     * A failure only releases the latch; the waiter reads the exception from the task afterwards.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Kind 2 gets a fresh kind-1 listener as target; any other kind, including 1, gets a fresh
     * unsettled task.
     */
    public BlockingCompletionListener(int value) {
        this.kind = value;
        if (value != 2) {
            this.target = new TaskImpl<>();
        } else {
            this.target = new BlockingCompletionListener(1);
        }
    }

    /**
     * Meaningful for kind 2, whose target is a kind-1 listener.
     */
    public void awaitDelegate() {
        ((BlockingCompletionListener) target).awaitOrCancel();
    }

    /**
     * For kind 1 this completes the owned task with null, which fires any success listener
     * registered on it; a second call does nothing because trySetResult returns false. Other kinds
     * block on the latch until a callback counts it down.
     */
    public void awaitOrCancel() {
        try {
            switch (kind) {
                case 1:
                    ((TaskImpl) target).trySetResult(null);
                    break;
                default:
                    ((CountDownLatch) target).await();
            }
        } catch (InterruptedException e) {
            // An interrupt escapes unchecked, so callers such as Tasks.await need not declare
            // InterruptedException.
            throw sneakyThrow(e);
        }
    }

    /**
     * The argument is not read; a latch count of 1 means the first callback releases the waiter.
     */
    public BlockingCompletionListener(DispatchTask ignored) {
        this.kind = 3;
        this.target = new CountDownLatch(1);
    }

    public BlockingCompletionListener(TaskCompletionSource source) {
        this.kind = 4;
        this.target = source;
    }

    public BlockingCompletionListener(BlockingCompletionListener listener) {
        this.kind = 0;
        this.target = listener;
    }

    /**
     * True once the owned task has settled; for a kind-1 listener that means awaitOrCancel ran.
     */
    public boolean isComplete() {
        return ((TaskImpl) this.target).isComplete();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
