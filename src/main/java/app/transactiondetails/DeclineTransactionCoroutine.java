/*
 * Coroutine body that declines the transaction through the view model's authManager. Once that
 * call returns or resumes, it posts a Declined state on mutableErrorState. invoke goes through
 * create, so each launch runs on a new instance starting at label 0. An exception from the decline
 * skips the post entirely.
 */
package app.transactiondetails;

import app.platform.helpers.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Declines the pending transaction in the SDK (AuthManager.declineTransaction) (label 0 starts,
 * label 1 resumes), then posts Declined, which leads to the result screen. Failures reach the view
 * model's exception handler.
 */
public final class DeclineTransactionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TransactionDetailsViewModel viewModel;

    public DeclineTransactionCoroutine(TransactionDetailsViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeclineTransactionCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeclineTransactionCoroutine) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a suspended decline resumes in case 1
                // rather than declining twice.
                this.label = 1;
                if (this.viewModel.authManager.declineTransaction(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume the decline's outcome is checked; a failure is thrown instead of
                // reaching the post below.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException();
        }
        // The Declined state travels on the same error-state LiveData the view model uses for
        // failures, wrapped in an Event.
        this.viewModel.mutableErrorState.setValue(new Event<>(TransactionDetailsViewModel.ConfirmationState.Declined.INSTANCE));
        return Unit.INSTANCE;
    }
}
