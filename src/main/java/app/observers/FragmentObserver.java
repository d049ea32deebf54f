/*
 * Turns LiveData values from several screens' view models into UI reactions, using one Observer
 * class whose behaviour is chosen by the int kind set in its constructor. Each overloaded
 * constructor stores one receiver in target and fixes the matching kind. The receiver is a
 * fragment, a SwitchPreferenceCompat or an Actions.Action. onChanged casts both target and the
 * incoming value back to the pair that kind expects. Within each branch an instanceof chain over
 * the state types decides what happens: toggle buttons and inputs, show input errors, bind or
 * release the QR camera, open dialogs, launch coroutines in the view model's scope, or navigate to
 * the error screen with a Bundle or a navigation-args object. The class keeps no state beyond its
 * two final fields; everything else it reads or writes is reached through the target.
 */
package app.observers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.SwitchPreferenceCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.ActivationState;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel.TransferState;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.appcode.AppCodeViewModel;
import de.evtavo.securego.screens.appcode.AppCodeViewModel.CodeResult;
import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.belvivex.BelviVexFragment;
import de.evtavo.securego.services.models.AuthMediumStatus;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.wl.R;

import app.accountdetails.AccountDetailsViewModel;
import accountsoverview.AccountsAdapter;
import accountsoverview.SettingsAccountsOverviewViewModel;
import app.accountactivation.coroutines.AccountActivationErrorArgs;
import app.accountactivation.coroutines.FragmentClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import diag.Diagnostics;
import dialogs.SettingsDialogs;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CameraManager;
import logging.Logger2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.screens.AppCodeClearAction;
import app.screens.AppCodeStateAction;
import screens.BackClickListener;
import app.screens.ClearAppDataCoroutine;
import ui.settings.DialogConfirmListener;
import settings.SettingsViewModel;
import app.ui.setup.SetupAccountViewModel.UiState;
import strings.StringDecoder;
import app.crash.NativeUtil;
import app.transactioncode2.ClearAppDataAfterFailedAttemptsContinuation;
import app.transactioncode2.ErrorNavAction;
import app.transactioncode2.TransactionCodeViewModel;
import app.transactioncode2.TransactionCodeViewModel.UiEvent;
import app.belvivex.ButtonWidthUpdater;
import app.belvivex.RefreshButtonAnimatorListener;
import app.belvivex.BelviVexViewModel;
import app.belvivex.UpdateConfirmListener;
import app.belvivex.UpdateRetryListener;
import app.transfer.TransferClickListener;
import app.transfer.TransferErrorArgs;
import settings.transfer.AccountsTransferCodeViewModel;
import ui.listeners.InputLayoutErrorUtilsKt;

import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Observer whose reaction depends on {@link #kind}, the screen it was created for. */
public final class FragmentObserver implements Observer {

  /**
   * Set once by the constructor. onChanged switches on it: 0 to 10 have explicit cases, and 11,
   * the value the BelviVexFragment constructor sets, falls to the default branch.
   */
  public final int kind;
  /**
   * Declared as Object so one field can hold every receiver type. The constructor that set kind
   * also fixed the runtime type, which each branch recovers with a plain cast.
   */
  public final Object target;

  /**
   * Called with each new value of the observed LiveData. The value is cast to the state type its
   * kind expects, so a value of another type throws ClassCastException. A null value fails every
   * instanceof test, so in the instanceof-driven branches it ends without touching any view.
   */
  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      // Kind 0 only forwards the value, null included, to the stored action; all of its behaviour
      // lives in that action.
      case 0: {
        ((Actions.Action) target).run(value);
        return;
      }

      case 1: {
        // Activation screen: the state drives the QR camera, the code input and the continue
        // button, and for terminal states it drives navigation to the error screen. A state
        // matched by none of the tests below ends the branch with no change.
        AccountActivationFragment fragment = (AccountActivationFragment) target;
        ActivationState state = (ActivationState) value;
        String[] requiredPermissions = AccountActivationFragment.requiredPermissions;
        // Throws NullPointerException when the fragment is null, before any view is looked up. The
        // message text for the check comes from NativeUtil.decode.
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        if (state instanceof ActivationState.Idle) {
          // Idle shows the QR placeholder and makes the camera button visible
          // but not tappable. It also locks both the code input and the continue button until
          // Ready arrives.
          Logger2.log(StringDecoder.decode(10006));
          ((PreviewView) fragment.findViewByIdCached(R.id.qrCodeFinder)).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_qr_code));
          ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setEnabled(false);
          ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
          ((TextInputEditText) fragment.findViewByIdCached(R.id.activation_code_input)).setEnabled(false);
          ((MaterialButton) fragment.findViewByIdCached(R.id.btn_bank_account_qr_continue)).setEnabled(false);
          // Runs after the explicit disables above. Within this branch, only the CodeValid state
          // enables the continue button again.
          fragment.resetButton();
        } else if (state instanceof ActivationState.Ready) {
          Logger2.log(StringDecoder.decode(10005));
          ((TextInputEditText) fragment.findViewByIdCached(R.id.activation_code_input)).setEnabled(true);
          // Ready only unlocks typing and asks for the camera permission. The camera itself is
          // bound only in the Success branch.
          fragment.requestCameraPermission();
        } else if (state instanceof ActivationState.Success) {
          Logger2.log(StringDecoder.decode(10004));
          // The flag is set before bindCamera is called. The Unknown state later releases this
          // same scanner through unbindCamera.
          fragment.qrScanner.initialized = true;
          View cameraButton = (AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission);
          Intrinsics.checkNotNullExpressionValue(cameraButton, NativeUtil.decode(10003));
          // GONE, so the camera button also gives up its layout space while the preview runs.
          cameraButton.setVisibility(View.GONE);
          CameraManager cameraManager = fragment.qrScanner;
          Preview.SurfaceProvider surfaceProvider = ((PreviewView) fragment.findViewByIdCached(R.id.qrCodeFinder)).getSurfaceProvider();
          // The surface provider is null-checked before the call, so a missing provider fails here
          // with NullPointerException rather than inside bindCamera. bindCamera then receives the
          // fragment, this provider and scanListener.
          Intrinsics.checkNotNullExpressionValue(surfaceProvider, NativeUtil.decode(10002));
          cameraManager.bindCamera(fragment, surfaceProvider, fragment.scanListener);
        } else if (state instanceof ActivationState.Failure) {
          // Failure puts the QR placeholder back. Unlike Idle, it enables the camera button and
          // gives it a FragmentClickListener built with 3, so tapping the button now reaches that
          // listener.
          Logger2.log(StringDecoder.decode(10001));
          ((PreviewView) fragment.findViewByIdCached(R.id.qrCodeFinder)).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_qr_code));
          ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
          ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setEnabled(true);
          ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setOnClickListener(new FragmentClickListener(fragment, 3));
        } else if (state instanceof ActivationState.CodeValid) {
          // Switches the title to the detected-code text. This is the only place in the activation
          // branch where the continue button is enabled.
          Logger2.debug(StringDecoder.decode(10033), new Object[0]);
          ((TextView) fragment.findViewByIdCached(R.id.bank_account_qr_title)).setText(fragment.getString(R.string.qr_code_detected));
          ((MaterialButton) fragment.findViewByIdCached(R.id.btn_bank_account_qr_continue)).setEnabled(true);
        } else {
          // Checking and ApiFailure are the two states that reach the continue-button disable
          // after this block. Every other state below returns before it.
          if (state instanceof ActivationState.Checking) {
            fragment.resetButton();
          } else {
            // ApiFailure skips this block and goes on to the input error display further down.
            // Every state handled inside this block returns before the shared disable.
            if (!(state instanceof ActivationState.ApiFailure)) {
              if (state instanceof ActivationState.Unknown) {
                // Unknown resets and disables the continue button and unbinds the camera. Only
                // then does it post the validation result with isReturning, so the camera is
                // already unbound when the view model gets the call.
                fragment.resetButton();
                Logger2.log(StringDecoder.decode(9999));
                ((MaterialButton) fragment.findViewByIdCached(R.id.btn_bank_account_qr_continue)).setEnabled(false);
                fragment.qrScanner.unbindCamera();
                fragment.getViewModel().postValidationResult(fragment.isReturning);
                return;
              }
              // MessageRes, AlreadyActive, SessionExpired and GenericError each navigate to the
              // error screen. A leftover state matching none of them returns with no change.
              boolean isMessageRes = state instanceof ActivationState.MessageRes;
              String activationErrorCode = StringDecoder.decode(10035);
              if (isMessageRes) {
                ((TextInputEditText) fragment.findViewByIdCached(R.id.activation_code_input)).setText(null);
                NavController navController = NavHostFragment.findNavController(fragment);
                ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.ACTIVATION_ERROR;
                int message = ((ActivationState.MessageRes) state).messageId;
                navController.navigate(new AccountActivationErrorArgs(errorType.name(), message, null, false));
              } else {
                if (state instanceof ActivationState.AlreadyActive) {
                  ((TextInputEditText) fragment.findViewByIdCached(R.id.activation_code_input)).setText(null);
                  // Here the message is a formatted string: the too-many-attempts text with the
                  // app's descriptive name filled in. It therefore travels as text, not as a
                  // resource id.
                  String errorMessage = fragment.getString(R.string.activation_code_validation_error_too_many_attempts, fragment.getString(R.string.app_descriptive_name));
                  Intrinsics.checkNotNullExpressionValue(errorMessage, NativeUtil.decode(10036));
                  NavController navController = NavHostFragment.findNavController(fragment);
                  ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.ACTIVATION_ERROR;
                  Bundle bundle = new Bundle();
                  bundle.putString(fragment.getString(R.string.key_error), errorType.name());
                  // The id slot is set to 0 because the text under key_error_message_text carries
                  // the message. Bundle keys are read from string resources, not from constants.
                  bundle.putInt(fragment.getString(R.string.key_error_message_id), 0);
                  bundle.putString(fragment.getString(R.string.key_error_message_text), errorMessage);
                  // A boolean under this decoded key goes with every error Bundle in this class.
                  // It is false here, for each SESSION_TIMEOUT bundle and for the transfer-code
                  // Dismissed state, and true for every other UNAVAILABLE bundle.
                  bundle.putBoolean(NativeUtil.decode(3956), false);
                  navController.navigate(R.id.action_accountActivationFragment_to_errorFragment, bundle);
                  return;
                }
                // SessionExpired and GenericError build the same args shape: message id 0, no text
                // and false. They differ only in the error type, SESSION_TIMEOUT versus
                // UNAVAILABLE.
                if (state instanceof ActivationState.SessionExpired) {
                  Logger2.log(StringDecoder.decode(9998));
                  NavController navController = NavHostFragment.findNavController(fragment);
                  ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
                  navController.navigate(new AccountActivationErrorArgs(errorType.name(), 0, null, false));
                } else {
                  if (!(state instanceof ActivationState.GenericError)) {
                    // A state matched by no test in this chain ends here, with no view change and
                    // no navigation.
                    return;
                  }
                  Logger2.log(StringDecoder.decode(9997));
                  NavController navController = NavHostFragment.findNavController(fragment);
                  ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
                  navController.navigate(new AccountActivationErrorArgs(errorType.name(), 0, null, false));
                }
              }
              return;
            }
            // ApiFailure resets the continue button, then shows the text of its error's messageId
            // on the activation code layout. The shared disable after the enclosing block then
            // turns the continue button off.
            fragment.resetButton();
            TextInputLayout inputLayout = (TextInputLayout) fragment.findViewByIdCached(R.id.activation_code_layout);
            Intrinsics.checkNotNullExpressionValue(inputLayout, NativeUtil.decode(10034));
            String errorText = fragment.getString(((ActivationState.ApiFailure) state).error.messageId);
            Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10000));
            InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
          }
          ((MaterialButton) fragment.findViewByIdCached(R.id.btn_bank_account_qr_continue)).setEnabled(false);
        }
        return;
      }

      case 2: {
        // Transfer screen, mirroring the activation branch with its own views and states. Idle,
        // Ready, Scanning, PermissionNeeded and CodeDetected correspond to the activation states
        // Idle, Ready, Success, Failure and CodeValid.
        AccountsTransferFragment fragment = (AccountsTransferFragment) target;
        TransferState state = (TransferState) value;
        String[] cameraPermissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        if (state instanceof TransferState.Idle) {
          Logger2.log(StringDecoder.decode(10006));
          ((PreviewView) fragment.findCachedView(R.id.qrCodeFinder)).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_qr_code));
          ((AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission)).setEnabled(false);
          ((AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
          ((TextInputEditText) fragment.findCachedView(R.id.transfer_code_input)).setEnabled(false);
          ((MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue)).setEnabled(false);
          fragment.resetContinueButton();
        } else if (state instanceof TransferState.Ready) {
          Logger2.log(StringDecoder.decode(10005));
          ((TextInputEditText) fragment.findCachedView(R.id.transfer_code_input)).setEnabled(true);
          // Only unlocks typing and checks the camera permission. The camera is bound only when
          // Scanning arrives.
          fragment.checkCameraPermission();
        } else if (state instanceof TransferState.Scanning) {
          Logger2.log(StringDecoder.decode(10004));
          fragment.qrScanner.initialized = true;
          View cameraButton = (AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission);
          Intrinsics.checkNotNullExpressionValue(cameraButton, NativeUtil.decode(10003));
          cameraButton.setVisibility(View.GONE);
          CameraManager cameraManager = fragment.qrScanner;
          Preview.SurfaceProvider surfaceProvider = ((PreviewView) fragment.findCachedView(R.id.qrCodeFinder)).getSurfaceProvider();
          Intrinsics.checkNotNullExpressionValue(surfaceProvider, NativeUtil.decode(10002));
          // Unlike the activation branch, the frames go to qrAnalyzer. The camera button is still
          // removed from layout with GONE before binding.
          cameraManager.bindCamera(fragment, surfaceProvider, fragment.qrAnalyzer);
        } else if (state instanceof TransferState.PermissionNeeded) {
          // PermissionNeeded restores the QR placeholder and makes the camera button visible and
          // tappable. Taps then go to a TransferClickListener built with 3.
          Logger2.log(StringDecoder.decode(10001));
          ((PreviewView) fragment.findCachedView(R.id.qrCodeFinder)).setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_qr_code));
          ((AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission)).setVisibility(View.VISIBLE);
          ((AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission)).setEnabled(true);
          ((AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission)).setOnClickListener(new TransferClickListener(fragment, 3));
        } else if (state instanceof TransferState.CodeDetected) {
          // CodeDetected is the only transfer state that enables the continue button.
          Logger2.debug(StringDecoder.decode(10030), new Object[0]);
          ((TextView) fragment.findCachedView(R.id.accounts_transfer_qr_title)).setText(fragment.getString(R.string.qr_code_detected));
          ((MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue)).setEnabled(true);
        } else {
          // Reset, InvalidCode and WrongCode end at the continue-button disable after this block.
          // Completed and the navigating states return first.
          if (state instanceof TransferState.Reset) {
            fragment.resetContinueButton();
          } else {
            boolean isInvalid = state instanceof TransferState.InvalidCode;
            // Decoded once and reused as the null-check message for the code layout in both the
            // InvalidCode and the WrongCode paths.
            String layoutName = StringDecoder.decode(10031);
            if (isInvalid) {
              fragment.resetContinueButton();
              TextInputLayout inputLayout = (TextInputLayout) fragment.findCachedView(R.id.transfer_code_layout);
              Intrinsics.checkNotNullExpressionValue(inputLayout, layoutName);
              String errorText = fragment.getString(((TransferState.InvalidCode) state).error.messageRes);
              Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10000));
              InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
            } else {
              // Completed mirrors Unknown in the activation branch. It resets and disables the
              // continue button and unbinds the camera, then posts the result with
              // isSettingsContext.
              if (state instanceof TransferState.Completed) {
                fragment.resetContinueButton();
                Logger2.log(StringDecoder.decode(9999));
                ((MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue)).setEnabled(false);
                fragment.qrScanner.unbindCamera();
                fragment.getViewModel().postResult(fragment.isSettingsContext);
                return;
              }
              if (!(state instanceof TransferState.WrongCode)) {
                // The two navigating states fill these shared locals so that one navigate call
                // serves both. Both use message 0 and false, and differ only in SESSION_TIMEOUT
                // versus UNAVAILABLE.
                NavController navController;
                TransferErrorArgs errorArgs;
                if (state instanceof TransferState.SessionExpired) {
                  Logger2.log(StringDecoder.decode(9998));
                  navController = NavHostFragment.findNavController(fragment);
                  ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
                  errorArgs = new TransferErrorArgs(errorType.name(), 0, false);
                } else {
                  if (!(state instanceof TransferState.Unavailable)) {
                    // Any other transfer state leaves the screen as it is.
                    return;
                  }
                  Logger2.log(StringDecoder.decode(9997));
                  navController = NavHostFragment.findNavController(fragment);
                  ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
                  errorArgs = new TransferErrorArgs(errorType.name(), 0, false);
                }
                navController.navigate(errorArgs);
                return;
              }
              // WrongCode shows its error's messageRes on transfer_code_layout, as InvalidCode
              // does. The only difference is the decoded text used for the errorText null check.
              fragment.resetContinueButton();
              TextInputLayout inputLayout = (TextInputLayout) fragment.findCachedView(R.id.transfer_code_layout);
              Intrinsics.checkNotNullExpressionValue(inputLayout, layoutName);
              String errorText = fragment.getString(((TransferState.WrongCode) state).error.messageRes);
              Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10032));
              InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
            }
          }
          ((MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue)).setEnabled(false);
        }
        return;
      }

      case 3: {
        // App code screen: Enabled chooses between the biometric prompt and the plain code form,
        // Idle re-enables the enter button, and Failure reacts according to the status ordinal.
        AppCodeFragment fragment = (AppCodeFragment) target;
        CodeResult codeResult = (CodeResult) value;
        int defaultIndex = AppCodeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        if (codeResult instanceof CodeResult.Enabled) {
          // The biometric prompt appears only on the regular entry path and only when enabled. The
          // code entry views go INVISIBLE, so they keep their space. AppCodeClearAction and
          // AppCodeStateAction are handed to authenticate as its callbacks.
          if (!fragment.fromSettings && ((CodeResult.Enabled) codeResult).enabled) {
            ((TextView) fragment.findCachedViewById(R.id.app_code_message)).setVisibility(View.INVISIBLE);
            ((TextInputLayout) fragment.findCachedViewById(R.id.app_code_enter_layout)).setVisibility(View.INVISIBLE);
            ((MaterialButton) fragment.findCachedViewById(R.id.btn_app_code_enter)).setVisibility(View.INVISIBLE);
            BiometricHelper biometricHelper = fragment.biometricHelper;
            String title = fragment.getString(R.string.appcode_access_protection);
            Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10023));
            String subtitle = fragment.getString(R.string.confirm_biometric_to_unlock);
            String negativeText = fragment.getString(R.string.use_password);
            Intrinsics.checkNotNullExpressionValue(negativeText, NativeUtil.decode(10024));
            biometricHelper.authenticate(fragment, title, subtitle, negativeText, new AppCodeClearAction(fragment), new AppCodeStateAction(fragment));
          } else {
            // Reached when the screen was opened from settings or when the Enabled flag is false.
            // The code entry form is shown directly, with no prompt.
            fragment.showContent();
          }
        } else if (codeResult instanceof CodeResult.Idle) {
          ((MaterialButton) fragment.findCachedViewById(R.id.btn_app_code_enter)).setEnabled(true);
        } else if (codeResult instanceof CodeResult.Failure) {
          ((MaterialButton) fragment.findCachedViewById(R.id.btn_app_code_enter)).setEnabled(false);
          // The branches compare ordinals, so they depend on the declaration order of the status
          // enum. Ordinal 1 shows validate_app_code_incorrect, 2 shows the one-attempt text plus a
          // dialog, and 3 launches the coroutine and opens the reset dialog. Ordinal 0 or anything
          // above 3 leaves only the disabled enter button.
          int ordinal = ((CodeResult.Failure) codeResult).status.ordinal();
          // Decoded once and used as the null-check message for the code layout in both the
          // ordinal 1 and the ordinal 2 paths.
          final String layoutName = StringDecoder.decode(10025);
          if (ordinal == 1) {
            ((TextInputEditText) fragment.findCachedViewById(R.id.app_code_enter_input)).requestFocus();
            TextInputLayout inputLayout = (TextInputLayout) fragment.findCachedViewById(R.id.app_code_enter_layout);
            Intrinsics.checkNotNullExpressionValue(inputLayout, layoutName);
            String errorText = fragment.getString(R.string.validate_app_code_incorrect);
            Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10029));
            InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
          } else if (ordinal != 2) {
            if (ordinal == 3) {
              // Set before the coroutine is launched, so the fragment already carries the flag
              // when the dialog opens.
              fragment.shouldNotifyOnResume = true;
              AppCodeViewModel viewModel = fragment.getViewModel();
              Objects.requireNonNull(viewModel);
              Logger2.warn(StringDecoder.decode(10026), new Object[0]);
              // With CoroutineStart.DEFAULT, launch returns at once. The confirmation below
              // therefore opens while ClearAppDataCoroutine runs in the view model's scope, not
              // after it ends, and the job belongs to that scope, not to the fragment.
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearAppDataCoroutine(viewModel, null));
              String title = fragment.getString(R.string.appcode_access_protection);
              Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10023));
              String message = fragment.getString(R.string.appcode_attempts_app_reset_message);
              Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(10027));
              // Passes true here. The ordinal 2 path opens the same-titled dialog with false.
              fragment.appResetDialogs.showConfirmation(fragment, title, message, true);
            }
          } else {
            ((TextInputEditText) fragment.findCachedViewById(R.id.app_code_enter_input)).requestFocus();
            TextInputLayout inputLayout = (TextInputLayout) fragment.findCachedViewById(R.id.app_code_enter_layout);
            Intrinsics.checkNotNullExpressionValue(inputLayout, layoutName);
            String errorText = fragment.getString(R.string.validate_app_code_incorrect_one_attempt);
            Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10028));
            InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
            // Ordinal 2 marks the input with the one-attempt text, then reports the attempt
            // through Diagnostics, then repeats that text in a dialog.
            Diagnostics.reportFailedAttempt(fragment);
            String title = fragment.getString(R.string.appcode_access_protection);
            Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10023));
            String message = fragment.getString(R.string.validate_app_code_incorrect_one_attempt);
            Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(10028));
            fragment.appResetDialogs.showConfirmation(fragment, title, message, false);
          }
        }
        return;
      }

      case 4: {
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsViewModel.ViewState viewState = (SettingsViewModel.ViewState) value;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // Only Unavailable gets a reaction. It navigates through the settings error action with
        // the flag set to true, and every other settings state is ignored.
        if (viewState instanceof SettingsViewModel.ViewState.Unavailable) {
          NavController navController = NavHostFragment.findNavController(fragment);
          ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
          Bundle bundle = new Bundle();
          bundle.putString(fragment.getString(R.string.key_error), errorType.name());
          bundle.putBoolean(NativeUtil.decode(3956), true);
          navController.navigate(R.id.action_settingsFragment_to_errorFragment, bundle);
        }
        return;
      }

      case 5: {
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) target;
        Boolean bool = (Boolean) value;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        // A null preference is skipped silently. With a non-null preference, a null Boolean makes
        // the check throw NullPointerException before setChecked runs.
        if (switchPreferenceCompat != null) {
          Intrinsics.checkNotNullExpressionValue(bool, NativeUtil.decode(10022));
          switchPreferenceCompat.setChecked(bool.booleanValue());
        }
        return;
      }

      case 6: {
        SettingsAccountDetailsFragment fragment = (SettingsAccountDetailsFragment) target;
        AccountDetailsViewModel.ViewState viewState = (AccountDetailsViewModel.ViewState) value;
        int defaultValue = SettingsAccountDetailsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // GenericError navigates through the global error action as UNAVAILABLE, with the flag set
        // to true.
        if (viewState instanceof AccountDetailsViewModel.ViewState.GenericError) {
          NavController navController = NavHostFragment.findNavController(fragment);
          ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
          Bundle bundle = new Bundle();
          bundle.putString(fragment.getString(R.string.key_error), errorType.name());
          bundle.putBoolean(NativeUtil.decode(3956), true);
          navController.navigate(R.id.action_global_errorFragment, bundle);
        } else if (viewState instanceof AccountDetailsViewModel.ViewState.SessionExpired) {
          // SessionExpired does not navigate. It calls renameWithBiometrics on the view model with
          // the hosting activity.
          fragment.getViewModel().renameWithBiometrics(fragment.requireActivity());
        } else if (viewState instanceof AccountDetailsViewModel.ViewState.ValidationError) {
          TextInputLayout inputLayout = (TextInputLayout) fragment.findViewCached(R.id.settings_account_name_layout);
          Intrinsics.checkNotNullExpressionValue(inputLayout, NativeUtil.decode(10020));
          String errorText = fragment.getString(((AccountDetailsViewModel.ViewState.ValidationError) viewState).messageRes);
          Intrinsics.checkNotNullExpressionValue(errorText, NativeUtil.decode(10021));
          InputLayoutErrorUtilsKt.showError(inputLayout, errorText);
        } else {
          // Loading disables the change button and Finished enables it again. ValidationError and
          // unmatched states leave the button as it is.
          if (viewState instanceof AccountDetailsViewModel.ViewState.Loading) {
            ((MaterialButton) fragment.findViewCached(R.id.settings_account_change)).setEnabled(false);
            return;
          }
          if (!(viewState instanceof AccountDetailsViewModel.ViewState.Finished)) {
            return;
          }
          ((MaterialButton) fragment.findViewCached(R.id.settings_account_change)).setEnabled(true);
        }
        return;
      }

      case 7: {
        SettingsAccountsOverviewFragment fragment = (SettingsAccountsOverviewFragment) target;
        SettingsAccountsOverviewViewModel.ViewState viewState = (SettingsAccountsOverviewViewModel.ViewState) value;
        int defaultValue = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // Loading only disables the add-account button. Loaded re-enables it along with the rest
        // of its updates.
        if (viewState instanceof SettingsAccountsOverviewViewModel.ViewState.Loading) {
          ((MaterialButton) fragment.findViewByIdCached(R.id.settings_accounts_add_account)).setEnabled(false);
        } else if (viewState instanceof SettingsAccountsOverviewViewModel.ViewState.Loaded) {
          ((MaterialButton) fragment.findViewByIdCached(R.id.settings_accounts_add_account)).setEnabled(true);
          SettingsAccountsOverviewViewModel.ViewState.Loaded loaded = (SettingsAccountsOverviewViewModel.ViewState.Loaded) viewState;
          List<BankAccount> list = loaded.accounts;
          ((ProgressBar) fragment.findViewByIdCached(R.id.settings_accounts_progressBar)).setVisibility(View.INVISIBLE);
          ((SwipeRefreshLayout) fragment.findViewByIdCached(R.id.settings_accounts_swiperefresh)).setRefreshing(false);
          // A null adapter makes the intrinsic throw UninitializedPropertyAccessException, named
          // with the decoded text. The throw null after it is never reached.
          AccountsAdapter accountsAdapter = fragment.adapter;
          if (accountsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeUtil.decode(10019));
            throw null;
          }
          Intrinsics.checkNotNullParameter(list, NativeUtil.decode(10018));
          // The adapter's list is replaced wholesale by the state's list and redrawn with
          // notifyDataSetChanged, with no per-item diff.
          accountsAdapter.accounts = list;
          accountsAdapter.notifyDataSetChanged();
          // For an empty list, the overview header goes INVISIBLE and keeps its space, and the
          // no-accounts text shows with the app name. Otherwise the header shows and the
          // no-accounts text goes GONE.
          if (list.isEmpty()) {
            ((TextView) fragment.findViewByIdCached(R.id.settings_accounts_overview)).setVisibility(View.INVISIBLE);
            ((TextView) fragment.findViewByIdCached(R.id.settings_accounts_overview_no_accounts)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findViewByIdCached(R.id.settings_accounts_overview_no_accounts)).setText(fragment.getString(R.string.settings_accounts_overview_no_accounts, fragment.getString(R.string.app_descriptive_name)));
          } else {
            ((TextView) fragment.findViewByIdCached(R.id.settings_accounts_overview)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findViewByIdCached(R.id.settings_accounts_overview_no_accounts)).setVisibility(View.GONE);
          }
          String str = loaded.userName;
          // Null and "" are treated alike: the migrate button is removed and fragment.code
          // cleared. A userName such as "abc" is stored in code and formatted into the
          // migration_start_button label.
          if (str == null || str.length() == 0) {
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_accounts_migrate)).setVisibility(View.GONE);
            fragment.code = null;
          } else {
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_accounts_migrate)).setVisibility(View.VISIBLE);
            fragment.code = str;
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_accounts_migrate)).setText(fragment.getString(R.string.migration_start_button, fragment.code));
          }
        } else if (viewState instanceof SettingsAccountsOverviewViewModel.ViewState.Initial) {
          ((ProgressBar) fragment.findViewByIdCached(R.id.settings_accounts_progressBar)).setVisibility(View.VISIBLE);
          // Initial shows the progress bar and asks the view model to refresh with the activity.
          // The later Loaded state hides the bar and stops the swipe refresh indicator.
          fragment.getViewModel().refreshBankAccounts(fragment.requireActivity());
        } else if (viewState instanceof SettingsAccountsOverviewViewModel.ViewState.MigrationStarted) {
          // MigrationStarted only forwards to the view model's startMigration with the hosting
          // activity.
          fragment.getViewModel().startMigration(fragment.requireActivity());
        } else {
          NavController navController;
          Bundle bundle;
          // z carries the Bundle flag: false for SessionExpired, sent as SESSION_TIMEOUT, and true
          // for Error, sent as UNAVAILABLE. One navigate call then serves both.
          boolean z;
          if (viewState instanceof SettingsAccountsOverviewViewModel.ViewState.SessionExpired) {
            navController = NavHostFragment.findNavController(fragment);
            ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
            bundle = new Bundle();
            bundle.putString(fragment.getString(R.string.key_error), errorType.name());
            z = false;
          } else {
            if (!(viewState instanceof SettingsAccountsOverviewViewModel.ViewState.Error)) {
              // Any other overview state is ignored.
              return;
            }
            navController = NavHostFragment.findNavController(fragment);
            ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
            bundle = new Bundle();
            bundle.putString(fragment.getString(R.string.key_error), errorType.name());
            z = true;
          }
          bundle.putBoolean(NativeUtil.decode(3956), z);
          navController.navigate(R.id.action_global_errorFragment, bundle);
        }
        return;
      }

      case 8: {
        SettingsAccountsTransferCodeFragment fragment = (SettingsAccountsTransferCodeFragment) target;
        AccountsTransferCodeViewModel.ViewState viewState = (AccountsTransferCodeViewModel.ViewState) value;
        int defaultValue = SettingsAccountsTransferCodeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // Loading calls showQrCode, fills the description with the app name and attaches the back
        // button listener. All three happen again each time Loading arrives.
        if (viewState instanceof AccountsTransferCodeViewModel.ViewState.Loading) {
          fragment.showQrCode();
          ((TextView) fragment.findViewByIdCached(R.id.settings_transfer_text)).setText(fragment.getString(R.string.settings_transfer_text, fragment.getString(R.string.app_descriptive_name)));
          ((AppCompatImageButton) fragment.findViewByIdCached(R.id.settings_transfer_btn_back)).setOnClickListener(new BackClickListener(fragment));
        } else if (viewState instanceof AccountsTransferCodeViewModel.ViewState.ShowCode) {
          // The received code is assigned to the fragment first, then showQrCode runs, the same
          // call the Loading state makes.
          fragment.transferCode = ((AccountsTransferCodeViewModel.ViewState.ShowCode) viewState).code;
          fragment.showQrCode();
        } else if (viewState instanceof AccountsTransferCodeViewModel.ViewState.Retry) {
          // Retry changes no view. It asks the view model again for a transfer code with the
          // hosting activity.
          fragment.getViewModel().receiveTransferCode(fragment.requireActivity());
        } else {
          if (viewState instanceof AccountsTransferCodeViewModel.ViewState.Dismissed) {
            // Dismissed and SessionExpired both navigate through the global error action with the
            // flag set to false. They differ only in UNAVAILABLE versus SESSION_TIMEOUT.
            NavController navController = NavHostFragment.findNavController(fragment);
            ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
            Bundle bundle = new Bundle();
            bundle.putString(fragment.getString(R.string.key_error), errorType.name());
            bundle.putBoolean(NativeUtil.decode(3956), false);
            navController.navigate(R.id.action_global_errorFragment, bundle);
            return;
          }
          if (!(viewState instanceof AccountsTransferCodeViewModel.ViewState.SessionExpired)) {
            return;
          }
          NavController navController = NavHostFragment.findNavController(fragment);
          ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
          Bundle bundle = new Bundle();
          bundle.putString(fragment.getString(R.string.key_error), errorType.name());
          bundle.putBoolean(NativeUtil.decode(3956), false);
          navController.navigate(R.id.action_global_errorFragment, bundle);
        }
        return;
      }

      case 9: {
        SetupAccountFragment fragment = (SetupAccountFragment) target;
        UiState uiState = (UiState) value;
        int noFlags = SetupAccountFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // SessionLostState starts the migration again instead of navigating.
        if (uiState instanceof UiState.SessionLostState) {
          fragment.getViewModel().startMigration(fragment.requireActivity());
        } else {
          NavController navController;
          Bundle bundle;
          // SessionExpiredState sends SESSION_TIMEOUT with false, and DefaultState sends
          // UNAVAILABLE with true. Any other state returns without navigating.
          if (uiState instanceof UiState.SessionExpiredState) {
            navController = NavHostFragment.findNavController(fragment);
            ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
            bundle = new Bundle();
            bundle.putString(fragment.getString(R.string.key_error), errorType.name());
            bundle.putBoolean(NativeUtil.decode(3956), false);
          } else {
            if (!(uiState instanceof UiState.DefaultState)) {
              return;
            }
            navController = NavHostFragment.findNavController(fragment);
            ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
            bundle = new Bundle();
            bundle.putString(fragment.getString(R.string.key_error), errorType.name());
            bundle.putBoolean(NativeUtil.decode(3956), true);
          }
          navController.navigate(R.id.action_global_errorFragment, bundle);
        }
        return;
      }

      case 10: {
        TransactionCodeFragment fragment = (TransactionCodeFragment) target;
        UiEvent uiEvent = (UiEvent) value;
        int defaultFlags = TransactionCodeFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // Idle and Done only switch the continue button off and on.
        if (uiEvent instanceof UiEvent.Idle) {
          ((MaterialButton) fragment.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(false);
        } else if (uiEvent instanceof UiEvent.Done) {
          ((MaterialButton) fragment.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(true);
        } else if (uiEvent instanceof UiEvent.CodeError) {
          // The count picks the path. For 3, it only updates the label, then marks the input. For
          // 1, it shows the label and a warning dialog opened with false, then marks the input.
          // For 0 or less, it takes the reset path and returns before marking the input.
          int attempts = ((UiEvent.CodeError) uiEvent).code;
          int messageRes = R.string.error_transaction_code_wrong;
          if (attempts > 1) {
            fragment.showContinueLabel();
          } else {
            if (attempts != 1) {
              // Set on the fragment before the coroutine is launched.
              fragment.wasFocused = true;
              TransactionCodeViewModel viewModel = fragment.getViewModel();
              Objects.requireNonNull(viewModel);
              Logger2.error(StringDecoder.decode(10014), new Object[0]);
              // As on the app code screen, launch returns immediately, so the reset dialog opens
              // while ClearAppDataAfterFailedAttemptsContinuation still runs in the view model's
              // scope.
              BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearAppDataAfterFailedAttemptsContinuation(viewModel, null));
              String title = fragment.getString(R.string.transaction_code_title);
              Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10012));
              String message = fragment.getString(R.string.transaction_code_attempts_app_reset_message);
              Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(10015));
              fragment.appResetDialogs.showConfirmation(fragment, title, message, true);
              return;
            }
            // Exactly one attempt: the label updates and a warning dialog opens with false.
            // Execution then continues to the shared input error below.
            fragment.showContinueLabel();
            String title = fragment.getString(R.string.transaction_code_title);
            Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10012));
            String message = fragment.getString(R.string.transaction_code_attempts_warning_message);
            Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(10013));
            fragment.appResetDialogs.showConfirmation(fragment, title, message, false);
          }
          ((MaterialButton) fragment.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(false);
          ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).setError(fragment.getString(messageRes), null);
          ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).requestFocus();
        } else if (uiEvent instanceof UiEvent.KindError) {
          fragment.showContinueLabel();
          // Both cases show the continue label first. Ordinal 2 puts the PIN input error on the
          // field and ordinal 5 the empty-code error; any other ordinal stops after the label.
          int ordinal = ((UiEvent.KindError) uiEvent).kind.ordinal();
          if (ordinal == 2) {
            ((MaterialButton) fragment.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(false);
            ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).setError(fragment.getString(R.string.validate_pin_input_error), null);
            ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).requestFocus();
          } else {
            if (ordinal != 5) {
              return;
            }
            ((MaterialButton) fragment.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(false);
            ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).setError(fragment.getString(R.string.validate_transaction_code_empty), null);
            ((TextInputEditText) fragment.findViewCached(R.id.transaction_code_input)).requestFocus();
          }
        } else {
          // Unauthorized, Generic and Expired navigate with ErrorNavAction and false, as
          // NO_SESSION_ALREADY_AUTH, NO_SESSION and SESSION_TIMEOUT. Network2 instead uses an
          // action id with a Bundle whose flag is true.
          if (!(uiEvent instanceof UiEvent.Unauthorized)) {
            if (uiEvent instanceof UiEvent.Generic) {
              NavController navController = NavHostFragment.findNavController(fragment);
              ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.NO_SESSION;
              navController.navigate(new ErrorNavAction(errorType.name(), false));
            } else if (uiEvent instanceof UiEvent.Expired) {
              NavController navController = NavHostFragment.findNavController(fragment);
              ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.SESSION_TIMEOUT;
              navController.navigate(new ErrorNavAction(errorType.name(), false));
            } else {
              if (!(uiEvent instanceof UiEvent.Network2)) {
                // Any other event leaves the screen unchanged.
                return;
              }
              NavController navController = NavHostFragment.findNavController(fragment);
              ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
              Bundle bundle = new Bundle();
              bundle.putString(fragment.getString(R.string.key_error), errorType.name());
              bundle.putBoolean(NativeUtil.decode(3956), true);
              navController.navigate(R.id.action_transactionCodeFragment_to_errorFragment, bundle);
              return;
            }
            return;
          }
          NavController navController = NavHostFragment.findNavController(fragment);
          ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.NO_SESSION_ALREADY_AUTH;
          navController.navigate(new ErrorNavAction(errorType.name(), false));
        }
        return;
      }

      default: {
        // Reached for kind 11, the order overview screen. Its states drive the refresh button
        // animation, the overview text, update dialogs and error navigation.
        BelviVexFragment fragment = (BelviVexFragment) target;
        BelviVexViewModel.ViewState viewState = (BelviVexViewModel.ViewState) value;
        int requestCode = BelviVexFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(10011));
        // Idle sets the no-orders text and returns before the placeholder string is decoded.
        if (viewState instanceof BelviVexViewModel.ViewState.Idle) {
          ((TextView) fragment.findViewCached(R.id.order_overview_text)).setText(fragment.getString(R.string.transaction_overview_no_orders));
          return;
        }
        // Used twice: as the refresh button label while the animation runs, and as the update
        // dialog message when getUpdateMessage returns null.
        final String placeholderText = StringDecoder.decode(10039);
        if (viewState instanceof BelviVexViewModel.ViewState.Refreshing) {
          ((MaterialButton) fragment.findViewCached(R.id.btn_order_overview_refresh)).setClickable(false);
          ((MaterialButton) fragment.findViewCached(R.id.btn_order_overview_refresh)).setText(placeholderText);
          // The current size gives the animation endpoints. A 300 by 48 pixel button shrinks its
          // width from 300 to 48, spins, then grows back from 48 to 300.
          int width = ((MaterialButton) fragment.findViewCached(R.id.btn_order_overview_refresh)).getWidth();
          int height = ((MaterialButton) fragment.findViewCached(R.id.btn_order_overview_refresh)).getHeight();
          ValueAnimator shrink = ValueAnimator.ofInt(width, height);
          shrink.setDuration(400L);
          shrink.setInterpolator(new DecelerateInterpolator());
          shrink.addUpdateListener(new ButtonWidthUpdater(fragment, 0));
          ObjectAnimator rotate = ObjectAnimator.ofFloat((MaterialButton) fragment.findViewCached(R.id.btn_order_overview_refresh), View.ROTATION, -360f, 0f);
          rotate.setDuration(600L);
          // One repeat makes two full turns over 1200 ms. With the 400 ms shrink and 800 ms grow,
          // one refresh animation takes 2400 ms in total.
          rotate.setRepeatCount(1);
          ValueAnimator grow = ValueAnimator.ofInt(height, width);
          grow.setDuration(800L);
          grow.setInterpolator(new DecelerateInterpolator());
          // The updaters are built with 0 for the shrink and 1 for the grow.
          // RefreshButtonAnimatorListener is attached only to the grow, the last step of the
          // sequence.
          grow.addUpdateListener(new ButtonWidthUpdater(fragment, 1));
          grow.addListener(new RefreshButtonAnimatorListener(fragment));
          // The previous set is cancelled before the field is replaced, so only one sequence
          // drives the button at a time. The field must already hold a set, and afterwards it
          // always holds the latest one for the Enabled branch.
          fragment.animatorSet.cancel();
          AnimatorSet animatorSet = new AnimatorSet();
          fragment.animatorSet = animatorSet;
          // These two calls order the steps shrink, then rotate, then grow.
          animatorSet.play(shrink).before(rotate);
          animatorSet.play(grow).after(rotate);
          animatorSet.start();
        } else if (viewState instanceof BelviVexViewModel.ViewState.Enabled) {
          // When enabled, the text changes and the running animation is stopped. When not enabled,
          // only the text changes and any animation keeps running.
          if (((BelviVexViewModel.ViewState.Enabled) viewState).enabled) {
            ((TextView) fragment.findViewCached(R.id.order_overview_text)).setText(fragment.getString(R.string.transaction_overview_order_available));
            fragment.animatorSet.removeAllListeners();
            // Listeners on the set itself are removed first. end() then moves the running
            // animations to their final values, so the grow step leaves the button at its original
            // width before cancel.
            fragment.animatorSet.end();
            fragment.animatorSet.cancel();
          } else {
            ((TextView) fragment.findViewCached(R.id.order_overview_text)).setText(fragment.getString(R.string.transaction_overview_no_orders));
          }
        } else if (viewState instanceof BelviVexViewModel.ViewState.ErrorState) {
          // ErrorState navigates through this screen's error action as UNAVAILABLE, with the flag
          // set to true.
          NavController navController = NavHostFragment.findNavController(fragment);
          ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
          Bundle bundle = new Bundle();
          bundle.putString(fragment.getString(R.string.key_error), errorType.name());
          bundle.putBoolean(NativeUtil.decode(3956), true);
          navController.navigate(R.id.action_belviVexFragment_to_errorFragment, bundle);
        } else if (viewState instanceof BelviVexViewModel.ViewState.Available) {
          ((TextView) fragment.findViewCached(R.id.order_overview_text)).setText(StringDecoder.decode(10040));
        } else if (viewState instanceof BelviVexViewModel.ViewState.ForcedUpdate) {
          // ForcedUpdate builds its dialog through appResetDialogs. The close button gets
          // DialogConfirmListener and the update button gets UpdateConfirmListener with the
          // status.
          AuthMediumStatus authMediumStatus = ((BelviVexViewModel.ViewState.ForcedUpdate) viewState).status;
          AppResetDialogs appResetDialogs = fragment.appResetDialogs;
          String title = fragment.getString(R.string.force_update_title);
          Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10041));
          String updateMessage = authMediumStatus.getUpdateMessage();
          // A null update message falls back to the decoded placeholder, so the dialog always has
          // some message.
          androidx.appcompat.app.AlertDialog.Builder dialogBuilder = appResetDialogs.createDialogBuilder(fragment, title, updateMessage != null ? updateMessage : placeholderText);
          dialogBuilder.setNegativeButton(fragment.getString(R.string.btn_close), new DialogConfirmListener(fragment));
          dialogBuilder.setPositiveButton(fragment.getString(R.string.btn_update), new UpdateConfirmListener(fragment, authMediumStatus));
          dialogBuilder.create().show();
        } else if (viewState instanceof BelviVexViewModel.ViewState.HintUpdate) {
          // HintUpdate differs from ForcedUpdate in its title and its cancel button, which uses
          // the shared CANCEL_LISTENER, and its update button uses UpdateRetryListener.
          AuthMediumStatus authMediumStatus = ((BelviVexViewModel.ViewState.HintUpdate) viewState).status;
          AppResetDialogs appResetDialogs = fragment.appResetDialogs;
          String title = fragment.getString(R.string.hint_update_title);
          Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(10042));
          String updateMessage = authMediumStatus.getUpdateMessage();
          androidx.appcompat.app.AlertDialog.Builder dialogBuilder = appResetDialogs.createDialogBuilder(fragment, title, updateMessage != null ? updateMessage : placeholderText);
          dialogBuilder.setNegativeButton(fragment.getString(R.string.btn_cancel), SettingsDialogs.CANCEL_LISTENER);
          dialogBuilder.setPositiveButton(fragment.getString(R.string.btn_update), new UpdateRetryListener(fragment, authMediumStatus));
          dialogBuilder.create().show();
        } else if (viewState instanceof BelviVexViewModel.ViewState.Empty) {
          // The instanceof test above already excludes null, so this check cannot throw.
          Objects.requireNonNull((BelviVexViewModel.ViewState.Empty) viewState);
          // The dialog cannot be cancelled, so restart is the only way out: its listener finishes
          // the activity.
          new AlertDialog.Builder(fragment.getContext()).setTitle(fragment.getString(R.string.hint_update_title)).setMessage(fragment.getString(R.string.update_message)).setPositiveButton(fragment.getString(R.string.btn_restart), new DialogConfirmListener(fragment)).setCancelable(false).create().show();
        }
        return;
      }
    }
  }

  /**
   * Kind 5 wraps a preference. Its branch is the one that skips a null target instead of checking
   * it.
   */
  public FragmentObserver(SwitchPreferenceCompat switchPreferenceCompat) {
    this.kind = 5;
    this.target = switchPreferenceCompat;
  }

  /**
   * Kinds 1 to 4 and 6 to 10 each store a fragment whose branch null-checks it with
   * checkNotNullParameter on every change.
   */
  public FragmentObserver(AccountActivationFragment accountActivationFragment) {
    this.kind = 1;
    this.target = accountActivationFragment;
  }

  public FragmentObserver(AccountsTransferFragment accountsTransferFragment) {
    this.kind = 2;
    this.target = accountsTransferFragment;
  }

  public FragmentObserver(AppCodeFragment appCodeFragment) {
    this.kind = 3;
    this.target = appCodeFragment;
  }

  public FragmentObserver(SettingsFragment settingsFragment) {
    this.kind = 4;
    this.target = settingsFragment;
  }

  public FragmentObserver(SettingsAccountDetailsFragment settingsAccountDetailsFragment) {
    this.kind = 6;
    this.target = settingsAccountDetailsFragment;
  }

  public FragmentObserver(SettingsAccountsOverviewFragment settingsAccountsOverviewFragment) {
    this.kind = 7;
    this.target = settingsAccountsOverviewFragment;
  }

  public FragmentObserver(SettingsAccountsTransferCodeFragment settingsAccountsTransferCodeFragment) {
    this.kind = 8;
    this.target = settingsAccountsTransferCodeFragment;
  }

  public FragmentObserver(SetupAccountFragment setupAccountFragment) {
    this.kind = 9;
    this.target = setupAccountFragment;
  }

  public FragmentObserver(TransactionCodeFragment transactionCodeFragment) {
    this.kind = 10;
    this.target = transactionCodeFragment;
  }

  /**
   * Kind 11 has no case label of its own and is handled by the default branch.
   */
  public FragmentObserver(BelviVexFragment belviVexFragment) {
    this.kind = 11;
    this.target = belviVexFragment;
  }

  /**
   * Kind 0 stores a plain action, and onChanged only passes values through to it.
   */
  public FragmentObserver(Actions.Action action) {
    this.kind = 0;
    this.target = action;
  }
}
