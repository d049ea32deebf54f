/*
 * Coroutine body for a code change. Step 0 calls updateTransactionCode with the new code and the
 * view model's current code, and step 1 resumes once that call has suspended. Only after the
 * update returns does it replace viewModel.transactionCode and post the Unknown event; if the
 * update throws, the old code stays. create and invoke each build a fresh instance with the same
 * view model and new code, so every launch starts at label 0.
 */
package app.transactioncode;

import app.platform.helpers.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The change button: changes the code on both data centres (updateTransactionCode, the current code
 * authenticating the new one), then keeps the new code and reports the change (Unknown, which the
 * screen shows as "code changed"). Failures go to the view model's exception handler.
 */
public final class CodeChangeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $newCode;
    public int label;
    public final SettingsTransactionCodeViewModel viewModel;

    public CodeChangeContinuation(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, String newCode, Continuation<? super CodeChangeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsTransactionCodeViewModel;
        this.$newCode = newCode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CodeChangeContinuation(this.viewModel, this.$newCode, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new CodeChangeContinuation(this.viewModel, this.$newCode, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            SettingsTransactionCodeViewModel vm = this.viewModel;
            // The label is set before the call, so a resume after suspension lands in the label 1
            // branch.
            this.label = 1;
            if (SettingsTransactionCodeViewModel.updateTransactionCode(vm, this.$newCode, vm.transactionCode, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Resumed with the update's outcome; a failure is rethrown here and skips the state
            // changes below.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException();
        }
        // transactionCode must still hold the old value during the update, because it is passed as
        // the authenticating code; overwriting it earlier would send the new code twice.
        this.viewModel.transactionCode = this.$newCode;
        this.viewModel.mutableBiometricState.setValue(new Event<>(SettingsTransactionCodeViewModel.BiometricState.Unknown.instance));
        return Unit.INSTANCE;
    }
}
