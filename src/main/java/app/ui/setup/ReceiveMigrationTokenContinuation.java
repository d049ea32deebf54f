package app.ui.setup;

import r9.d_2;

import t9.c_2;
import t9.e_2;

/**
 * Resume frame for receiveMigrationToken. It holds the view model because the static method needs
 * it again on resume.
 */
@e_2(c = "de.evtavo.securego.screens.setupaccount.SetupAccountViewModel", f = "SetupAccountViewModel.kt", l = 93, m = "receiveMigrationToken")
public final class ReceiveMigrationTokenContinuation extends c_2 {
    public int label;
    public final SetupAccountViewModel viewModel;

    public Object result;

    public ReceiveMigrationTokenContinuation(SetupAccountViewModel setupAccountViewModel, d_2<? super ReceiveMigrationTokenContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = setupAccountViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The high bit makes receiveMigrationToken reuse this frame. The null token is harmless
        // because label 1 never reads it.
        this.label |= Integer.MIN_VALUE;
        return SetupAccountViewModel.receiveMigrationToken(this.viewModel, null, this);
    }
}
