/*
 * Runs as a coroutine body that switches biometric use off through the view model's api, logs
 * whether that worked, and then saves the NOT_SETUP state to the view model's repository. create
 * makes a fresh instance bound to the same view model, and invoke starts it with Unit.
 * invokeSuspend continues from label: 0 before the api call, 1 after that call suspended and
 * resumed.
 */
package app.transactioncode2;

import kotlin.ResultKt;

import de.evtavo.securego.repos.SetupStateRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.Logger2;

import strings.StringTable;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel$clearAppDataAfterFailedAttempts$1", f = "TransactionCodeViewModel.kt", l = {154}, m = "invokeSuspend")
public final class ClearAppDataAfterFailedAttemptsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before setBiometricEnabled, 1 once it has been started; any other value is
    // rejected.
    public int label;
    public final TransactionCodeViewModel viewModel;

    public ClearAppDataAfterFailedAttemptsContinuation(TransactionCodeViewModel transactionCodeViewModel, Continuation<? super ClearAppDataAfterFailedAttemptsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAppDataAfterFailedAttemptsContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ClearAppDataAfterFailedAttemptsContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Held once so the same value is saved on both the normal path and the rethrow path.
        SetupStateRepository.SetupState setupState = SetupStateRepository.SetupState.NOT_SETUP;
        switch (this.label) {
            case 0:
                // A failed start result throws here, before the try, so no state is saved in that
                // case.
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException(StringTable.get(15636));
        }
        // The setup state is reset on every completion, but not while suspended.
        try {
            try {
                if (this.label == 0) {
                    this.label = 1;
                    if (this.viewModel.api.setBiometricEnabled(false, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else {
                    // On resumption, the api call's failure surfaces here and is handled by the
                    // catch below like a direct throw.
                    ResultKt.throwOnFailure(obj);
                }
                Logger2.debug(StringTable.get(15637));
            } catch (Exception e) {
                Logger2.info(StringTable.get(15638));
            }
        } catch (Throwable e) {
            this.viewModel.repository.saveState(setupState);
            throw e;
        }
        this.viewModel.repository.saveState(setupState);
        return Unit.INSTANCE;
    }
}
