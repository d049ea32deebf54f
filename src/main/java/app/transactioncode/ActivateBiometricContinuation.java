package app.transactioncode;

import r9.d_2;

import t9.c_2;
import t9.e_2;

/**
 * Frame for activateBiometric. It holds the arguments across suspensions in the untyped fields.
 */
@e_2(c = "de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeViewModel", f = "SettingsTransactionCodeViewModel.kt", l = {149, 150}, m = "activateBiometric")
public final class ActivateBiometricContinuation extends c_2 {
    public Object code;
    public Object dataCenter;
    public Object key;
    public int label;
    public final SettingsTransactionCodeViewModel outer;
    public Object result;
    public Object viewModel;

    public ActivateBiometricContinuation(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, d_2<? super ActivateBiometricContinuation> continuation) {
        super((d_2) continuation);
        this.outer = settingsTransactionCodeViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the high bit makes activateBiometric reuse this frame. The null arguments are
        // then restored from the fields.
        this.label |= Integer.MIN_VALUE;
        return SettingsTransactionCodeViewModel.activateBiometric(this.outer, null, null, null, this);
    }
}
