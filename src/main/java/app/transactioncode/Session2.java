/*
 * Coroutine body that retries biometric activation for DATA_CENTER_2 with the view model's
 * pendingCode. Step 0 checks the preconditions; if any fails, it publishes the current biometric
 * state and ends with pendingCode left in place. Otherwise it prepares the confirm code and calls
 * activateBiometric. Once that finishes, directly or after resuming at label 1, it posts Success
 * and clears pendingCode.
 */
package app.transactioncode;

import app.diag.ByteFormatter;
import app.platform.helpers.Event;
import app.session.CodeInput;

import de.evtavo.securego.repos.DataCenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After the key store asked for the user (UserNotAuthenticatedException): the biometric activation
 * of DATA_CENTER_2 runs once more with its prompt waiting for the user, if DATA_CENTER_1 already has
 * biometrics and the pending input can be shown again. Otherwise the error is published.
 */
public final class Session2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsTransactionCodeViewModel viewModel;

    public Session2(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, Continuation<? super Session2> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsTransactionCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Session2(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new Session2(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsTransactionCodeViewModel vm = this.viewModel;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            SettingsTransactionCodeViewModel.PendingTransactionCode pending = vm.pendingCode;
            // Three conditions in order. A pending code must exist. isBiometricActivated for
            // DATA_CENTER_1 must be exactly TRUE, with null counting as no. ByteFormatter.isUsable
            // must accept the confirm code. The null check comes first, so pending.confirmCode is
            // never read on null.
            if (pending == null || !Boolean.TRUE.equals(vm.encapClient.isBiometricActivated(DataCenter.DATA_CENTER_1))
                    || !ByteFormatter.isUsable(pending.confirmCode)) {
                SettingsTransactionCodeViewModel.publishBiometricState(vm);
                return Unit.INSTANCE;
            }
            CodeInput confirmCode = pending.confirmCode;
            ByteFormatter.prepare(confirmCode);
            // The label is set before the call, so a suspended activation resumes in the label 1
            // branch rather than activating again.
            this.label = 1;
            if (SettingsTransactionCodeViewModel.activateBiometric(vm, pending.code, confirmCode, DataCenter.DATA_CENTER_2, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Resumed after activateBiometric; a failure is rethrown here, so Success is not
            // posted and pendingCode is not cleared.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException();
        }
        vm.mutableBiometricState.setValue(new Event<>(SettingsTransactionCodeViewModel.BiometricState.Success.instance));
        // pendingCode is cleared only after success, so the same input cannot drive a later retry.
        vm.pendingCode = null;
        return Unit.INSTANCE;
    }
}
