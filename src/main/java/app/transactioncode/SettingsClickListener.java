package app.transactioncode;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;
import app.review.ReviewUtils;
import app.session.CodeInput;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;

import java.util.Objects;

import x.k_2;

/**
 * One listener for three buttons. action 0 uses the nav controller, 1 runs the biometric flow, and
 * any other value runs the code change.
 */
public final class SettingsClickListener implements View.OnClickListener {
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
                k_2.i(settingsTransactionCodeFragment, str);
                NavHostFragment.findNavController(settingsTransactionCodeFragment).g();
                return;
            case 1:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment2 = this.fragment;
                int i2 = SettingsTransactionCodeFragment.$stable;
                k_2.i(settingsTransactionCodeFragment2, str);
                MaterialButton materialButton = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric);
                k_2.h(materialButton, NativeUtil.a(7034));
                // Progress is shown first so the button shows the pending state while the
                // coroutine runs.
                settingsTransactionCodeFragment2.showButtonProgress(materialButton, de.evtavo.securego.wl.R.color.colorPrimary);
                CodeInput input = settingsTransactionCodeFragment2.mode.createInput(settingsTransactionCodeFragment2.q0());
                CodeInput authInput = settingsTransactionCodeFragment2.mode.createAuthInput(settingsTransactionCodeFragment2.q0(), true);
                SettingsTransactionCodeViewModel viewModel = settingsTransactionCodeFragment2.getViewModel();
                Objects.requireNonNull(viewModel);
                // The current biometric setting is read here, before the coroutine starts, and
                // passed into it.
                Boolean biometricEnabled = viewModel.encapClient.isBiometricEnabled();
                ReviewUtils.startCoroutine$default(i5.a_2.w(viewModel), viewModel.dispatcher, null, new BiometricClickContinuation(biometricEnabled, viewModel, input, authInput, null), 2, null);
                return;
            default:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment3 = this.fragment;
                int i3 = SettingsTransactionCodeFragment.$stable;
                k_2.i(settingsTransactionCodeFragment3, str);
                MaterialButton materialButton2 = (MaterialButton) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change);
                k_2.h(materialButton2, NativeUtil.a(7035));
                settingsTransactionCodeFragment3.showButtonProgress(materialButton2, de.evtavo.securego.wl.R.color.white);
                // A null text becomes the string "null" here, not an empty string, before it
                // reaches validation.
                String valueOf = String.valueOf(((TextInputEditText) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input)).getText());
                String valueOf2 = String.valueOf(((TextInputEditText) settingsTransactionCodeFragment3.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_input)).getText());
                SettingsTransactionCodeViewModel viewModel2 = settingsTransactionCodeFragment3.getViewModel();
                CodeValidator codeValidator = viewModel2.codeValidator;
                String str2 = viewModel2.transactionCode;
                Objects.requireNonNull(codeValidator);
                // An unchanged code is reported without running the validator
                CodeValidator.ValidationResult validationResult = fa.h_2.E(str2, valueOf, false) ? CodeValidator.ValidationResult.NO_CHANGES : null;
                // A null result means validation passed.
                CodeValidator.ValidationResult validatePasswords = validationResult == null ? codeValidator.validatePasswords(valueOf, valueOf2) : validationResult;
                // Only a passing code starts the change coroutine. Any other result is posted as a
                // CodeError so the observer can mark the field.
                if (validatePasswords == null) {
                    ReviewUtils.startCoroutine$default(i5.a_2.w(viewModel2), viewModel2.dispatcher, null, new CodeChangeContinuation(viewModel2, valueOf, null), 2, null);
                    return;
                } else {
                    viewModel2.viewState.k(new SettingsTransactionCodeViewModel.ViewState.CodeError(validatePasswords));
                    return;
                }
        }
    }
}
