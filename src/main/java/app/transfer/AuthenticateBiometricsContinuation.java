/*
 * Runs a view model's biometric authentication flow as a resumable suspend block. If the auth
 * manager already reports a valid token, it posts Ready at once. Otherwise it logs, requests a
 * management token from the repository, fetches a pre-context, runs the dialog authentication with
 * the captured email, password and activity, and then posts Ready. label records which of the
 * three suspending calls is in flight, so each resume enters the case after it and finishes the
 * remaining calls in the same order. A failure delivered on resume is rethrown by throwOnFailure
 * before any later step, so Ready is not posted then.
 */
package app.transfer;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;

import app.crash.NativeUtil;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel$authenticateWithBiometrics$1", f = "AccountsTransferViewModel.kt", l = {77, 78, 79}, m = "invokeSuspend")
public final class AuthenticateBiometricsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String email;
    public final FragmentActivity biometricResult;
    public final String password;
    // 0 before the first run, then 1 to 3 for the suspending call last started; any other value
    // reaches the default case and throws.
    public int label;
    public final AccountsTransferViewModel viewModel;

    public AuthenticateBiometricsContinuation(AccountsTransferViewModel accountsTransferViewModel, String email, String password, FragmentActivity biometricResult, kotlin.coroutines.Continuation<? super AuthenticateBiometricsContinuation> continuation) {
        // Arity 2 matches Function2; the given continuation is the completion that SuspendLambda
        // resumes when this block finishes.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = accountsTransferViewModel;
        this.email = email;
        this.password = password;
        this.biometricResult = biometricResult;
    }

    // Resumes the flow at the step recorded in label.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A suspending call returns this sentinel when it has suspended; seeing it means return at
        // once and wait to be resumed.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // On a fresh start obj is Unit; on later entries it holds the previous call's
                // result or its failure.
                ResultKt.throwOnFailure(obj);
                // A still-valid token skips all three calls and posts Ready directly.
                if (this.viewModel.authManager.isTokenValid()) {
                    this.viewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Ready.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
                timber.log.Timber.i(NativeUtil.a(7599), new Object[0]);
                AccountRepo accountRepo = this.viewModel.transferRepository;
                // label is set before each call so that, if the call suspends, resumption enters
                // the case for the next step.
                this.label = 1;
                if (accountRepo.requestManagementToken(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 2;
                if (this.viewModel.authManager.fetchPreContext(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 3;
                if (this.viewModel.authManager.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // The calls' return values are not read; reaching this point is what posts
                // Ready.
                this.viewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Ready.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Resumed after requestManagementToken completed; only the pre-context fetch and
            // dialog authentication remain.
            case 1:
                ResultKt.throwOnFailure(obj);
                this.label = 2;
                if (this.viewModel.authManager.fetchPreContext(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.label = 3;
                if (this.viewModel.authManager.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.viewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Ready.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Resumed after fetchPreContext completed; only the dialog authentication remains.
            case 2:
                ResultKt.throwOnFailure(obj);
                this.label = 3;
                if (this.viewModel.authManager.authenticateWithDialog(this.email, this.password, this.biometricResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                this.viewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Ready.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Resumed after the dialog authentication completed; nothing remains but posting
            // Ready.
            case 3:
                ResultKt.throwOnFailure(obj);
                this.viewModel.mutableState.setValue(AccountsTransferViewModel.TransferState.Ready.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached only if label holds a value outside 0 to 3.
                throw new IllegalStateException(NativeUtil.a(7598));
        }
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured view model, credentials and activity into a new instance bound to
        // the given completion.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AuthenticateBiometricsContinuation(this.viewModel, this.email, this.password, this.biometricResult, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance at label 0 rather than reusing this one, and starts
        // it with Unit as its first input.
        return new AuthenticateBiometricsContinuation(this.viewModel, this.email, this.password, this.biometricResult, (kotlin.coroutines.Continuation) obj2).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
