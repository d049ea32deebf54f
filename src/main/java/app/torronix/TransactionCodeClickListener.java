/*
 * A single click listener serves two controls of TorroNixFragment, chosen by kind. Kind 0 reads
 * both code fields, shows progress on the continue button, and builds the two CodeInput prompts.
 * It then has the view model's codeValidator check the pair: a null result launches
 * ContinueButtonClickedContinuation in the view model scope, and any other result is posted as
 * CodeRejected. Every other kind unchecks the biometric switch and shows the biometric tooltip as
 * a long toast.
 */
package app.torronix;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.wl.R;

import java.util.Objects;

import app.platform.helpers.CodeValidator;
import app.session.CodeInput;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.crash.NativeUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionCodeClickListener implements View.OnClickListener {
    /**
     * 0 selects the continue-button behaviour, and every other value selects the biometric-switch
     * behaviour.
     */
    public final int kind;
    public final TorroNixFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        String paramName = NativeUtil.decode(5641);
        switch (i) {
            case 0: {
                TorroNixFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                String confirmation = String.valueOf(((TextInputEditText) this$0.findViewCached(R.id.transaction_code_input)).getText());
                String string = String.valueOf(((TextInputEditText) this$0.findViewCached(R.id.confirmation_input)).getText());
                MaterialButton materialButton = (MaterialButton) this$0.findViewCached(R.id.btn_transaction_code_continue);
                Intrinsics.checkNotNullExpressionValue(materialButton, NativeUtil.decode(5642));
                // Progress is shown before validation, so the rejection path must hide it again;
                // TransactionCodeObserver does that when it handles CodeRejected.
                com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(materialButton, ProgressButtonColorConfigurator.INSTANCE);
                CodeInput firstSettings = this$0.setupArgs.createDefaultPrompt(this$0.requireActivity());
                // The second prompt is built with the flag true, while the first uses the default
                // prompt; the validated text from the first field becomes the code the coroutine
                // registers.
                CodeInput secondSettings = this$0.setupArgs.createConfirmationPrompt(this$0.requireActivity(), true);
                TorroNixViewModel viewModel = this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                // A null ValidationResult means the two entries were accepted; a non-null one
                // names the problem and is carried inside CodeRejected.
                CodeValidator.ValidationResult validationResult = viewModel.codeValidator.validateCodes(confirmation, string);
                if (validationResult == null) {
                    // The view model's exceptionHandler is part of the launch context, and
                    // CoroutineStart.DEFAULT schedules the coroutine right away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT, new ContinueButtonClickedContinuation(viewModel, confirmation, firstSettings, secondSettings, null));
                    return;
                } else {
                    // No coroutine is started for rejected input; the observer of this state hides
                    // the progress, disables the button and marks the offending field.
                    viewModel._setupState.postValue(new TorroNixViewModel.SetupState.CodeRejected(validationResult));
                    return;
                }
            }
            default: {
                TorroNixFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setChecked(false);
                Toast.makeText(this$0.getContext(), this$0.getString(R.string.biometric_tooltip), 1).show();
                return;
            }
        }
    }

    public TransactionCodeClickListener(TorroNixFragment torroNixFragment, int i) {
        this.kind = i;
        this.fragment = torroNixFragment;
    }
}
