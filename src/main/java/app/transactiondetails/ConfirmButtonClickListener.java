package app.transactiondetails;

import android.view.View;

import androidx.fragment.app.q_2;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.wl.R;

import java.util.List;

import coroutineutils.CoroutineUtils;
import app.keystore.AuthManager;
import logging.Logger2;
import viewmodels.ViewModelScopes;

import x.k_2;

import app.crash.NativeUtil;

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

  /**
   * Any type other than 0 is treated as decline, so new button types must be added as explicit
   * cases.
   */
  @Override
  public final void onClick(View view) {
    switch (this.buttonType) {
      case 0: {
        TransactionDetailsFragment f = this.fragment;
        TransactionDetailsViewModel vm = f.getViewModel();
        String title = f.K(R.string.confirm_biometric_dialog_title);
        String cancelText = f.K(R.string.biometric_dialog_cancelButtonText);
        q_2 fm = f.q0();
        AuthManager repository = vm.repository;
        List authMethods = repository.authMethods;
        // The if below unboxes this Boolean, so a null result throws there.
        Boolean fingerprintAvailable = repository.isFingerprintAvailable();
        k_2.g(fingerprintAvailable);
        // Without fingerprint support no prompt is shown; the user is sent to transaction-code
        // entry instead.
        if (fingerprintAvailable) {
          Logger2.log(k_2.o(NativeUtil.getString(11675), authMethods));
          CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), vm.exceptionHandler, null,
              new ConfirmTransactionWithBiometricsCoroutine(vm, title, cancelText, fm, null), 2, null);
        } else {
          Logger2.log(k_2.o(NativeUtil.getString(11676), authMethods));
          vm.mutableEvents.k(TransactionDetailsViewModel.NavigationEvent.NavigateToTransactionCode.INSTANCE);
        }

        // The button enters its progress state right after the work is started, on both routes.
        MaterialButton approveBtn = (MaterialButton) f.findViewCached(R.id.btn_transaction_confirm);
        com.github.razir.progressbutton.d_2.c(approveBtn, com.github.razir.progressbutton.c_2.S);
        return;
      }
      default: {
        TransactionDetailsFragment f = this.fragment;
        TransactionDetailsViewModel vm = f.getViewModel();
        // Declining needs no authentication and only starts the decline coroutine.
        CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), vm.exceptionHandler, null,
            new DeclineTransactionCoroutine(vm, null), 2, null);

        MaterialButton declineBtn = (MaterialButton) f.findViewCached(R.id.btn_transaction_decline);
        com.github.razir.progressbutton.d_2.c(declineBtn, com.github.razir.progressbutton.c_2.S);
        return;
      }
    }
  }

}
