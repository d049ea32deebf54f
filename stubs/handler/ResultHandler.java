package handler;

import callback.Continuation;
import callback.Task;

/**
 * The Tasks continuation under the call name {@code then} that runtime.misc.ActionHolder overrides (its
 * Firebase-messaging role maps a finished RPC task to the response string); joined to the first commit's
 * callback.Continuation, whose {@code apply} leads here.
 */
public interface ResultHandler<TResult, TContinuationResult> extends Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task);

    @Override
    default TContinuationResult apply(Task<TResult> task) {
        return then(task);
    }
}
