/*
 * Runs the overview screen's status refresh as a coroutine state machine. The label records where
 * a resumed call continues, so refreshStatus is started once and its result is only checked on
 * resumption.
 */
package overview;

import app.belvivex.BelviVexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The overview screen's status refresh on resume: runs BelviVexViewModel.refreshStatus (label 0
 * starts it, label 1 resumes after it).
 */
public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BelviVexViewModel viewModel;

    public RefreshCollector(BelviVexViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with label 0, sharing only the view model.
        return (Continuation<Unit>) (Continuation) new RefreshCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke goes through create so every run starts from label 0 with Unit as input.
        return ((RefreshCollector) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call, so if refreshStatus suspends, the resumed
                // invokeSuspend lands in case 1 instead of starting the refresh again.
                if (BelviVexViewModel.refreshStatus(this.viewModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            // A failed refresh arrives here as a failure result, and throwOnFailure rethrows it.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the machine was resumed after finishing.
                throw new IllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
