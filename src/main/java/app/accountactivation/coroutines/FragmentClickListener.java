/*
 * One listener class serves several buttons of the activation fragment, and onClick branches on
 * kind to pick what the click does. Each branch reads the fragment's cached views, its view model
 * or its scanner. The continue branch first puts its button into the progress state. It then
 * starts the activation coroutine in the view model's scope, where the view model's exception
 * handler receives any failure.
 */
package app.accountactivation.coroutines;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelKt;

import app.torronix.ProgressButtonColorConfigurator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import de.evtavo.securego.wl.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Buttons of the account activation screen. Kind 0 (continue) activates the account with the typed
 * code; kind 1 is the back button; kind 2 scans again after a code was read; kind 3 asks for the
 * camera permission.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AccountActivationFragment fragment;
    /**
     * Fixed when the listener is built, so one instance runs the same branch on every click.
     */
    public final int kind;

    public FragmentClickListener(AccountActivationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AccountActivationFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                AccountActivationViewModel viewModel = fragment.getViewModel();
                // String.valueOf turns a null getText result into the four-letter text null, so
                // the code handed on is never a null reference.
                String code = String.valueOf(((TextInputEditText) fragment.findViewByIdCached(R.id.activation_code_input)).getText());
                // The progress indicator is shown before the launch, so the button reacts at once
                // while the coroutine runs.
                com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress((MaterialButton) fragment.findViewByIdCached(R.id.btn_bank_account_qr_continue), ProgressButtonColorConfigurator.INSTANCE);
                // Launched in the view model's scope, so the work is tied to the view model rather
                // than to the fragment's view. The activity, the isReturning flag and the code are
                // taken at click time.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, new ActivateBankAccountCoroutine(viewModel, fragment.requireActivity(), fragment.isReturning, code, null));
                return;
            }
            case 1:
                // Back starts no activation and only posts the current isReturning flag through
                // postValidationResult.
                fragment.getViewModel().postValidationResult(fragment.isReturning);
                return;
            case 2:
                ((AppCompatImageView) fragment.findViewByIdCached(R.id.btn_camera_permission)).setVisibility(View.GONE);
                // The fragment, the preview's surface provider and the fragment's scanListener are
                // passed, so codes read from the new binding reach that listener.
                fragment.qrScanner.bindCamera(fragment, ((PreviewView) fragment.findViewByIdCached(R.id.qrCodeFinder)).getSurfaceProvider(), fragment.scanListener);
                return;
            default:
                // Any kind other than 0, 1 or 2, not only 3, lands here and asks for the camera
                // permission.
                fragment.requestCameraPermission();
        }
    }
}
