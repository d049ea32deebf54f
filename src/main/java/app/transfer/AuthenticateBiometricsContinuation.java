package app.transfer;

import androidx.fragment.app.q_2;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;

import app.crash.NativeUtil;

import t9.e_2;
import t9.h_2;

import x9.p_2;

/**
 * The steps run in a fixed order: management token, pre-context, then the authentication dialog. A
 * valid token skips all three.
 */
@e_2(c = "de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel$authenticateWithBiometrics$1", f = "AccountsTransferViewModel.kt", l = {77, 78, 79}, m = "invokeSuspend")
public final class AuthenticateBiometricsContinuation extends h_2 implements p_2 {

    public final String email;
    public final q_2 biometricResult;
    public final String password;
    public int label;
    public final AccountsTransferViewModel viewModel;

    public AuthenticateBiometricsContinuation(AccountsTransferViewModel accountsTransferViewModel, String email, String password, q_2 biometricResult, r9.d_2<? super AuthenticateBiometricsContinuation> continuation) {
        super(2, (r9.d_2) continuation);
        this.viewModel = accountsTransferViewModel;
        this.email = email;
        this.password = password;
        this.biometricResult = biometricResult;
    }

    // Resumes the flow at the step recorded in label.
    @Override
    public final Object l(Object obj) {
        s9.a_2 coroutineSingletons = s9.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                n5.b_2.D(obj);
                // With a valid token the flow finishes at once and none of the three calls is
                // made.
                if (this.viewModel.preferences.isTokenValid()) {
                    this.viewModel.mutableState.k(AccountsTransferViewModel.TransferState.Completed.INSTANCE);
                    return o9.q_2.a;
                }
                ec.a_2.a(NativeUtil.a(7599), new Object[0]);
                AccountRepo accountRepo = this.viewModel.transferRepository;
                // label is set before each call, so a suspended call resumes at the step after it
                // rather than repeating it.
                this.label = 1;
                if (accountRepo.requestManagementToken(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 2;
                if (this.viewModel.preferences.fetchPreContext(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 3;
                if (this.viewModel.preferences.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // The calls' return values are not read; reaching this point is what posts
                // Completed.
                this.viewModel.mutableState.k(AccountsTransferViewModel.TransferState.Completed.INSTANCE);
                return o9.q_2.a;
            case 1:
                n5.b_2.D(obj);
                this.label = 2;
                if (this.viewModel.preferences.fetchPreContext(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 3;
                if (this.viewModel.preferences.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.viewModel.mutableState.k(AccountsTransferViewModel.TransferState.Completed.INSTANCE);
                return o9.q_2.a;
            case 2:
                n5.b_2.D(obj);
                this.label = 3;
                if (this.viewModel.preferences.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.viewModel.mutableState.k(AccountsTransferViewModel.TransferState.Completed.INSTANCE);
                return o9.q_2.a;
            case 3:
                // Resuming after the dialog step only posts the completed state.
                n5.b_2.D(obj);
                this.viewModel.mutableState.k(AccountsTransferViewModel.TransferState.Completed.INSTANCE);
                return o9.q_2.a;
            default:
                // Any other label means the object was resumed in a state this machine never set.
                throw new IllegalStateException(NativeUtil.a(7598));
        }
    }

    @Override
    public final r9.d_2<o9.q_2> e(Object obj, r9.d_2<?> continuation) {
        // A fresh copy starts at label 0 with the same credentials, so each launch runs every step
        // again.
        return (r9.d_2<o9.q_2>) (r9.d_2) new AuthenticateBiometricsContinuation(this.viewModel, this.email, this.password, this.biometricResult, (r9.d_2) continuation);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        // Runs a new copy at once from its first step.
        return new AuthenticateBiometricsContinuation(this.viewModel, this.email, this.password, this.biometricResult, (r9.d_2) obj2).l(o9.q_2.a);
    }
}
