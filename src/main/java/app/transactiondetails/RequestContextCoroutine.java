/*
 * Coroutine body that fetches the transaction's pre-context through authManager.fetchPreContext,
 * then updates the view model twice. First it posts a DismissNotification view state, then a
 * ShowContent event carrying the payload. The payload arrives as the direct return in step 0 or as
 * the resume result in step 1, and both paths share the same tail. An exception from the fetch
 * ends the body before either update.
 */
package app.transactiondetails;

import de.evtavo.securego.repos.models.PreContextPayload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the pending transaction's context from the SDK (label 0 fetches, label 1 resumes with it),
 * then dismisses the push notification and shows the content. Failures reach the view model's
 * exception handler.
 */
public class RequestContextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TransactionDetailsViewModel viewModel;

    public RequestContextCoroutine(TransactionDetailsViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestContextCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestContextCoroutine) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The return value is kept in result so the shared tail can cast it, whether it
                // came back directly or through a resume.
                result = this.viewModel.authManager.fetchPreContext(this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException();
        }
        // COROUTINE_SUSPENDED never reaches this cast, because step 0 returns early in that case.
        PreContextPayload payload = (PreContextPayload) result;
        // The dismiss state is set before ShowContent, so the notification is handled before
        // observers navigate to the content.
        this.viewModel.mutableViewState.setValue(TransactionDetailsViewModel.DismissEvent.DismissNotification.INSTANCE);
        this.viewModel.mutableEvents.setValue(new TransactionDetailsViewModel.NavigationEvent.ShowContent(payload));
        return Unit.INSTANCE;
    }
}
