/*
 * Handles clicks for the transaction-code settings screen, with the action value picking the
 * behavior: 0 navigates up, 1 starts the biometric toggle, and any other value tries a code
 * change. Each button action first shows progress on the pressed button and then hands its work to
 * the view model as a coroutine launched in the view model's scope on its dispatcher. Results
 * reach the screen through the view model's state, which TransactionCodeObserver renders, not
 * through this class.
 */
package app.transactioncode;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;
import androidx.lifecycle.ViewModelKt;
import app.session.CodeInput;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener; every value other than 0 and 1 falls to the code-change
     * branch.
     */
    public final int action;
    public final SettingsTransactionCodeFragment fragment;

    public SettingsClickListener(SettingsTransactionCodeFragment settingsTransactionCodeFragment, int i) {
        this.action = i;
        this.fragment = settingsTransactionCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = NativeUtil.a(7033);
        switch (this.action) {
            case 0:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment = this.fragment;
                int i = SettingsTransactionCodeFragment.$stable;
                Intrinsics.checkNotNullParameter(settingsTransactionCodeFragment, str);
                // Returns to the previous destination in the navigation graph.
                NavHostFragment.findNavController(settingsTransactionCodeFragment).navigateUp();
                return;
            case 1:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment2 = this.fragment;
                int i2 = SettingsTransactionCodeFragment.$stable;
                Intrinsics.checkNotNullParameter(settingsTransactionCodeFragment2, str);
                MaterialButton materialButton = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric);
                Intrinsics.checkNotNullExpressionValue(materialButton, NativeUtil.a(7034));
                // Progress starts before the async work. The observer ends it on this button when
                // an Idle or Finished state arrives.
                settingsTransactionCodeFragment2.showButtonProgress(materialButton, de.evtavo.securego.wl.R.color.colorPrimary);
                // Two inputs are built from the fragment's mode, the second through
                // createAuthInput with true. Both go to the continuation together with the
                // biometric flag.
                CodeInput input = settingsTransactionCodeFragment2.mode.createInput(settingsTransactionCodeFragment2.requireActivity());
                CodeInput authInput = settingsTransactionCodeFragment2.mode.createAuthInput(settingsTransactionCodeFragment2.requireActivity(), true);
                SettingsTransactionCodeViewModel viewModel = settingsTransactionCodeFragment2.getViewModel();
                Objects.requireNonNull(viewModel);
                // Read before the launch, so the coroutine receives the flag as it was at click
                // time.
                Boolean biometricEnabled = viewModel.encapClient.isBiometricEnabled();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new BiometricClickContinuation(biometricEnabled, viewModel, input, authInput, null));
                return;
            default:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment3 = this.fragment;
                int i3 = SettingsTransactionCodeFragment.$stable;
                Intrinsics.checkNotNullParameter(settingsTransactionCodeFragment3, str);
                MaterialButton materialButton2 = (MaterialButton) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change);
                Intrinsics.checkNotNullExpressionValue(materialButton2, NativeUtil.a(7035));
                settingsTransactionCodeFragment3.showButtonProgress(materialButton2, de.evtavo.securego.wl.R.color.white);
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String valueOf = String.valueOf(((TextInputEditText) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input)).getText());
                String valueOf2 = String.valueOf(((TextInputEditText) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_input)).getText());
                SettingsTransactionCodeViewModel viewModel2 = settingsTransactionCodeFragment3.getViewModel();
                CodeValidator codeValidator = viewModel2.codeValidator;
                String str2 = viewModel2.transactionCode;
                Objects.requireNonNull(codeValidator);
                // An unchanged code is reported without running the validator
                CodeValidator.ValidationResult validationResult = kotlin.text.StringsKt.equals(str2, valueOf, false) ? CodeValidator.ValidationResult.NO_CHANGES : null;
                // A non-null result is an error. For example, a current code of "1234" and a new
                // code of "1234" give NO_CHANGES; the comparison is case-sensitive. Any other code
                // goes to validatePasswords, where null means both fields passed.
                CodeValidator.ValidationResult validatePasswords = validationResult == null ? codeValidator.validatePasswords(valueOf, valueOf2) : validationResult;
                if (validatePasswords == null) {
                    // Only the new code is passed to the change coroutine; the confirmation text
                    // is used only for validation.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcher, CoroutineStart.DEFAULT, new CodeChangeContinuation(viewModel2, valueOf, null));
                    return;
                } else {
                    // Posting CodeError lets the observer reset the buttons, stop the change
                    // button's progress and show the message for that field.
                    viewModel2.viewState.setValue(new SettingsTransactionCodeViewModel.ViewState.CodeError(validatePasswords));
                    return;
                }
        }
    }
}
