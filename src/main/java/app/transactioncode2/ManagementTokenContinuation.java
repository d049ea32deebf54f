/*
 * Runs as a coroutine body that authenticates with the captured code through the view model's api
 * and then posts one result event to the view model. The authentication result itself is ignored.
 * Only its success matters: a failure is rethrown by throwOnFailure and no event is posted. The
 * event depends on the view model's current use case, which is read after the call finishes.
 */
package app.transactioncode2;

import app.platform.helpers.Event;

import kotlin.ResultKt;

import de.evtavo.securego.screens.transactioncode.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import strings.StringTable;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel$getManagementToken$1", f = "TransactionCodeViewModel.kt", l = {125}, m = "invokeSuspend")
public final class ManagementTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before authenticateWithToken, 1 after it suspended and resumed.
    public int label;
    public final TransactionCodeViewModel viewModel;
    // The code handed over by the view model; create copies it into each new instance so a
    // restarted run authenticates with the same value.
    public final String $code;

    public ManagementTokenContinuation(TransactionCodeViewModel transactionCodeViewModel, String str, Continuation<? super ManagementTokenContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionCodeViewModel;
        this.$code = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ManagementTokenContinuation(this.viewModel, this.$code, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ManagementTokenContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String str = this.$code;
                this.label = 1;
                obj = this.viewModel.api.authenticateWithToken(str, this);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // A resumed run only checks the outcome; the returned value is dropped, as on the
                // direct path.
                break;
            default:
                throw new IllegalStateException(StringTable.get(15568));
        }
        // Logged only after authentication returned without throwing.
        Logger2.info(StringTable.get(15569));
        Event event;
        // DefaultUseCase gets a MessageResult carrying $code. Every other use case is cast to
        // MessageUseCase (messageRes holds the caller's return action); others throw ClassCastException.
        if (this.viewModel.getUseCase() instanceof UseCase.DefaultUseCase) {
            event = new Event<>(new TransactionCodeViewModel.ViewState.MessageResult(this.$code));
        } else {
            Integer resultCode = ((UseCase.MessageUseCase) this.viewModel.getUseCase()).messageRes;
            // resultCode must be set for a MessageUseCase; a null value throws NullPointerException
            // before any event is posted.
            Intrinsics.checkNotNull(resultCode);
            event = new Event<>(new TransactionCodeViewModel.ViewState.CodeResult(resultCode.intValue()));
        }
        // Set on the single resultEvent that both branches share, so observers get exactly one
        // value per completed run.
        this.viewModel.resultEvent.setValue(event);
        return Unit.INSTANCE;
    }
}
