/*
 * Holds the state of activateBiometric across its suspension points: the saved arguments, the step
 * label and the resumed result. On resume, invokeSuspend stores the result and re-enters
 * activateBiometric with null arguments, which that method reloads from these fields.
 */
package app.transactioncode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeViewModel", f = "SettingsTransactionCodeViewModel.kt", l = {149, 150}, m = "activateBiometric")
public final class ActivateBiometricContinuation extends ContinuationImpl {
    public Object code;
    public Object dataCenter;
    public Object key;
    public int label;
    public final SettingsTransactionCodeViewModel outer;
    public Object result;
    public Object viewModel;

    public ActivateBiometricContinuation(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, Continuation<? super ActivateBiometricContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = settingsTransactionCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells activateBiometric to reuse this frame rather than wrap it in a new
        // one. It then subtracts the bit to get the step back, so MIN_VALUE + 1 becomes 1.
        this.label |= Integer.MIN_VALUE;
        return SettingsTransactionCodeViewModel.activateBiometric(this.outer, null, null, null, this);
    }
}
