/*
 * Maps exceptions from the transaction-code coroutines to updates on the ViewModel, and the first
 * matching check wins. I/O errors and otherwise unmatched Exceptions publish the biometric state.
 * Authentication and lock errors post LockedOut. Status errors branch on whether their cause is a
 * UserNotAuthenticatedException, and validation errors post CodeError. A Throwable that is not an
 * Exception and matches no check changes nothing.
 */
package app.transactioncode;

import android.security.keystore.UserNotAuthenticatedException;

import app.platform.helpers.CodeValidator;

import com.ixlevan.encap.android.client.api.exception.AuthenticationFailedException;
import com.ixlevan.encap.android.client.api.exception.LockedException;

import encap.errors.CauselessException;
import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import java.io.IOException;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SettingsTransactionCodeViewModel viewModel;

    public ExceptionHandler(CoroutineExceptionHandler.Key key, SettingsTransactionCodeViewModel settingsTransactionCodeViewModel) {
        super(key);
        this.viewModel = settingsTransactionCodeViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        if (th instanceof IOException) {
            SettingsTransactionCodeViewModel.publishBiometricState(this.viewModel);
            return;
        }
        if (th instanceof AuthenticationFailedException) {
            SettingsTransactionCodeViewModel settingsTransactionCodeViewModel = this.viewModel;
            // The library's remaining count becomes attemptsLeft, so 2 remaining gives
            // LockedOut(2).
            settingsTransactionCodeViewModel.mutableActionState.setValue(new SettingsTransactionCodeViewModel.ViewState.LockedOut(((AuthenticationFailedException) th).remaining));
            return;
        }
        if (th instanceof LockedException) {
            // A lock is reported as zero attempts left.
            this.viewModel.mutableActionState.setValue(new SettingsTransactionCodeViewModel.ViewState.LockedOut(0));
            return;
        }
        // The cause checks must come before the plain StatusException and StatusCodeException
        // checks, or every status error would take the failure path.
        if ((th instanceof StatusException) && (th.getCause() instanceof UserNotAuthenticatedException)) {
            SettingsTransactionCodeViewModel.handleUserNotAuthenticated(this.viewModel);
            return;
        }
        if (th instanceof StatusException) {
            SettingsTransactionCodeViewModel.handleBiometricFailure(this.viewModel);
            return;
        }
        if ((th instanceof StatusCodeException) && (th.getCause() instanceof UserNotAuthenticatedException)) {
            SettingsTransactionCodeViewModel.handleUserNotAuthenticated(this.viewModel);
            return;
        }
        if (th instanceof StatusCodeException) {
            SettingsTransactionCodeViewModel.handleBiometricFailure(this.viewModel);
            return;
        }
        if (th instanceof CodeValidator.CodeValidationException) {
            SettingsTransactionCodeViewModel settingsTransactionCodeViewModel2 = this.viewModel;
            Objects.requireNonNull((CodeValidator.CodeValidationException) th);
            // Any validation exception maps to CODE_INVALID, whatever it carries.
            settingsTransactionCodeViewModel2.mutableActionState.setValue(new SettingsTransactionCodeViewModel.ViewState.CodeError(CodeValidator.ValidationResult.CODE_INVALID));
        } else if (th instanceof CauselessException) {
            // Distinguished from the CODE_INVALID case above by posting CODE_INCORRECT.
            this.viewModel.mutableActionState.setValue(new SettingsTransactionCodeViewModel.ViewState.CodeError(CodeValidator.ValidationResult.CODE_INCORRECT));
        } else if (th instanceof Exception) {
            SettingsTransactionCodeViewModel.publishBiometricState(this.viewModel);
        }
    }
}
