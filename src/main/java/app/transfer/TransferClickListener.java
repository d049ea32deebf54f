/*
 * Handles clicks on several transfer-screen controls with one class, choosing the action by the
 * index given at construction. Index 0 starts the code transfer: it shows progress on the continue
 * button, disables the button, normalizes the typed code through the view model and launches the
 * transfer in the view model's scope with its exception handler. Index 1 asks the view model to
 * post a result for the current context. Index 2 switches from the permission prompt to live QR
 * scanning. Any other index re-checks the camera permission.
 */
package app.transfer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.wl.R;

import app.platform.helpers.CameraManager;

import java.util.Objects;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransferClickListener implements View.OnClickListener {
    // Selects which of the fragment's views this listener handles.
    public final int index;
    public final AccountsTransferFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // Message for the null check on the fragment that each branch performs.
        String nullCheckMessage = NativeUtil.a(7635);
        switch (i) {
            case 0: {
                AccountsTransferFragment fragment = this.fragment;
                String[] permissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
                Intrinsics.checkNotNullParameter(fragment, nullCheckMessage);
                MaterialButton continueButton = (MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue);
                Intrinsics.checkNotNullExpressionValue(continueButton, NativeUtil.a(7639));
                com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(continueButton, ProgressButtonHandler.INSTANCE);
                ((MaterialButton) fragment.findCachedView(R.id.btn_accounts_transfer_qr_continue)).setEnabled(false);
                AccountsTransferViewModel accountsTransferViewModel = fragment.getViewModel();
                // String.valueOf turns a null Editable into text rather than throwing.
                String codeInput = String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.transfer_code_input)).getText());
                // Passed on as the transfer's setup flag, which chooses between the two success
                // results.
                Boolean isSettings = fragment.isSettingsContext;
                // Throws NullPointerException if the fragment returned no view model.
                Objects.requireNonNull(accountsTransferViewModel);
                String transferCode = accountsTransferViewModel.normalizeCode(codeInput);
                // Running in viewModelScope ties the transfer to the view model's lifetime, and
                // exceptions it throws go to the view model's exceptionHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountsTransferViewModel), accountsTransferViewModel.exceptionHandler, CoroutineStart.DEFAULT, new TransferAccountsContinuation(accountsTransferViewModel, transferCode, isSettings, null));
                return;
            }
            case 1: {
                AccountsTransferFragment fragment = this.fragment;
                String[] permissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
                Intrinsics.checkNotNullParameter(fragment, nullCheckMessage);
                // Posts a result for the settings or normal context without sending any code.
                fragment.getViewModel().postResult(fragment.isSettingsContext);
                return;
            }
            case 2: {
                AccountsTransferFragment fragment = this.fragment;
                String[] permissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
                Intrinsics.checkNotNullParameter(fragment, nullCheckMessage);
                View btnCameraPermission = (AppCompatImageView) fragment.findCachedView(R.id.btn_camera_permission);
                Intrinsics.checkNotNullExpressionValue(btnCameraPermission, NativeUtil.a(7636));
                // GONE, so the permission button also stops taking up space once scanning starts.
                btnCameraPermission.setVisibility(View.GONE);
                ((TextInputEditText) fragment.findCachedView(R.id.transfer_code_input)).setText(NativeUtil.a(7637));
                CameraManager cameraManager = fragment.qrScanner;
                Preview.SurfaceProvider surfaceProvider = ((PreviewView) fragment.findCachedView(R.id.qrCodeFinder)).getSurfaceProvider();
                Intrinsics.checkNotNullExpressionValue(surfaceProvider, NativeUtil.a(7638));
                // Hands the camera manager the fragment, the finder's surface provider and the
                // fragment's qrAnalyzer.
                cameraManager.bindCamera(fragment, surfaceProvider, fragment.qrAnalyzer);
                return;
            }
            default: {
                AccountsTransferFragment fragment = this.fragment;
                String[] permissions = AccountsTransferFragment.CAMERA_PERMISSIONS;
                Intrinsics.checkNotNullParameter(fragment, nullCheckMessage);
                // Any index other than 0, 1 or 2 lands here.
                fragment.checkCameraPermission();
                return;
            }
        }
    }

    public TransferClickListener(AccountsTransferFragment accountsTransferFragment, int i) {
        this.index = i;
        this.fragment = accountsTransferFragment;
    }
}
