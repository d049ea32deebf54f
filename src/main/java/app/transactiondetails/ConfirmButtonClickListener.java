/*
 * Routes clicks from the transaction details screen's two buttons into the view model and then
 * shows a progress indicator on the clicked button. Confirmation picks either the biometric
 * coroutine or navigation to transaction-code entry, based on AuthManager's fingerprint check.
 * Decline always launches the decline coroutine. Both coroutines run in the view model scope, so
 * their failures reach the view model's exception handler.
 */
package app.transactiondetails;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.wl.R;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.keystore.AuthManager;
import logging.Logger2;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles clicks on the confirm button (type 0) and on the decline button (any other type).
 */
public final class ConfirmButtonClickListener implements View.OnClickListener {

  public final int buttonType;
  public final TransactionDetailsFragment fragment;

  public ConfirmButtonClickListener(TransactionDetailsFragment f, int buttonType) {
    this.buttonType = buttonType;
    this.fragment = f;
  }

  @Override
  public final void onClick(View view) {
    switch (this.buttonType) {
      case 0: {
        TransactionDetailsFragment f = this.fragment;
        TransactionDetailsViewModel vm = f.getViewModel();
        // The dialog texts and the activity are captured at click time because the coroutine runs
        // later and needs them to build the prompt.
        String title = f.getString(R.string.confirm_biometric_dialog_title);
        String cancelText = f.getString(R.string.biometric_dialog_cancelButtonText);
        FragmentActivity fm = f.requireActivity();
        AuthManager authManager = vm.authManager;
        List authMethods = authManager.allowedMethods;
        Boolean fingerprintAvailable = authManager.isFingerprintAvailable();
        // A null availability result throws here rather than being treated as false.
        Intrinsics.checkNotNull(fingerprintAvailable);
        if (fingerprintAvailable) {
          // Launching in the view model scope with its exception handler means a failed
          // authentication becomes a navigation event instead of a crash.
          Logger2.log(Intrinsics.stringPlus(NativeUtil.getString(11675), authMethods));
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.exceptionHandler, CoroutineStart.DEFAULT,
              new ConfirmTransactionWithBiometricsCoroutine(vm, title, cancelText, fm, null));
        } else {
          Logger2.log(Intrinsics.stringPlus(NativeUtil.getString(11676), authMethods));
          // Without fingerprint, posting NavigateToTransactionCode makes the observer open the
          // transaction-code screen with the post-TAN use case.
          vm.mutableEvents.setValue(TransactionDetailsViewModel.NavigationEvent.NavigateToTransactionCode.INSTANCE);
        }

        // The progress indicator is shown on both paths right after the click; this listener never
        // hides it again.
        MaterialButton approveBtn = (MaterialButton) f.findViewCached(R.id.btn_transaction_confirm);
        com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(approveBtn);
        return;
      }
      default: {
        TransactionDetailsFragment f = this.fragment;
        TransactionDetailsViewModel vm = f.getViewModel();
        // Decline uses the same scope and handler, so its failures map to the same error screens.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.exceptionHandler, CoroutineStart.DEFAULT,
            new DeclineTransactionCoroutine(vm, null));

        MaterialButton declineBtn = (MaterialButton) f.findViewCached(R.id.btn_transaction_decline);
        com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(declineBtn);
        return;
      }
    }
  }

}
