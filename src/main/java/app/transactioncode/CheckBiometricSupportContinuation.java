/*
 * Keeps the suspended state of SettingsTransactionCodeViewModel.checkBiometricSupport between
 * resumptions: the step label, the last result and a saved view model reference.
 */
package app.transactioncode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for checkBiometricSupport. label also tells the method to add (see checkBiometricSupport).
 */
public final class CheckBiometricSupportContinuation extends ContinuationImpl {
    public int label;
    public final SettingsTransactionCodeViewModel outer;
    public Object result;
    public Object viewModel;

    public CheckBiometricSupportContinuation(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, Continuation<? super CheckBiometricSupportContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = settingsTransactionCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering tells checkBiometricSupport that it is resuming
        // with this frame rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return SettingsTransactionCodeViewModel.checkBiometricSupport(this.outer, this);
    }
}
