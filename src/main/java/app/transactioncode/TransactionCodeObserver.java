/*
 * Observes the transaction-code settings screen, with the constructor value picking what it
 * watches: 0 means PasswordRequirements and any other value means the view model's ViewState.
 * Requirement updates log the four checks and color one chip per rule. State updates enable or
 * disable the change and biometric buttons and end the progress spinners that
 * SettingsClickListener started. They can also show a focused error for a validation failure, or
 * set the biometric button's visibility and label after a toggle.
 */
package app.transactioncode;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.crash.NativeUtil;
import timber.log.Timber;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.PasswordRequirements;
import app.review.ReviewUtils;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import ui.listeners.InputLayoutErrorUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCodeObserver implements Observer {
    /**
     * Must match the LiveData this observer is attached to, because onChanged casts its argument
     * according to this value; a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final SettingsTransactionCodeFragment fragment;

    public TransactionCodeObserver(SettingsTransactionCodeFragment settingsTransactionCodeFragment, int i) {
        this.kind = i;
        this.fragment = settingsTransactionCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str3 = NativeUtil.a(7093);
        // Label used for the biometric button in the Toggled branch when the enabled flag is not
        // Boolean.TRUE.
        int i3 = de.evtavo.securego.wl.R.string.btn_activate_biometry;
        switch (this.kind) {
            case 0:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment = this.fragment;
                PasswordRequirements passwordRequirements = (PasswordRequirements) obj;
                int i4 = SettingsTransactionCodeFragment.$stable;
                Intrinsics.checkNotNullParameter(settingsTransactionCodeFragment, str3);
                String prefix = NativeUtil.a(7094);
                // Logs the four flags in the order length, lowercase, uppercase, digit, with the
                // same fixed text between them.
                Timber.d(prefix + passwordRequirements.hasValidLength + NativeUtil.a(7095) + passwordRequirements.hasLowercase + NativeUtil.a(7095) + passwordRequirements.hasUppercase + NativeUtil.a(7095) + passwordRequirements.hasDigit);
                boolean z = passwordRequirements.hasValidLength;
                Chip chip = (Chip) settingsTransactionCodeFragment.findViewCached(de.evtavo.securego.wl.R.id.chip_length);
                Intrinsics.checkNotNullExpressionValue(chip, NativeUtil.a(7096));
                // Each chip's background follows one flag on its own, so any mix of met and unmet
                // rules can show at once.
                ReviewUtils.applyChipBackground(z, chip);
                boolean z2 = passwordRequirements.hasUppercase;
                Chip chip2 = (Chip) settingsTransactionCodeFragment.findViewCached(de.evtavo.securego.wl.R.id.chip_upper_case);
                Intrinsics.checkNotNullExpressionValue(chip2, NativeUtil.a(7097));
                ReviewUtils.applyChipBackground(z2, chip2);
                boolean z3 = passwordRequirements.hasLowercase;
                Chip chip3 = (Chip) settingsTransactionCodeFragment.findViewCached(de.evtavo.securego.wl.R.id.chip_lower_case);
                Intrinsics.checkNotNullExpressionValue(chip3, NativeUtil.a(7098));
                ReviewUtils.applyChipBackground(z3, chip3);
                boolean z4 = passwordRequirements.hasDigit;
                Chip chip4 = (Chip) settingsTransactionCodeFragment.findViewCached(de.evtavo.securego.wl.R.id.chip_digit);
                Intrinsics.checkNotNullExpressionValue(chip4, NativeUtil.a(7099));
                ReviewUtils.applyChipBackground(z4, chip4);
                return;
            default:
                SettingsTransactionCodeFragment settingsTransactionCodeFragment2 = this.fragment;
                SettingsTransactionCodeViewModel.ViewState viewState = (SettingsTransactionCodeViewModel.ViewState) obj;
                int i5 = SettingsTransactionCodeFragment.$stable;
                Intrinsics.checkNotNullParameter(settingsTransactionCodeFragment2, str3);
                String str2 = NativeUtil.a(7100);
                String str4 = NativeUtil.a(7101);
                // Idle disables both buttons and calls hideProgress on each, which ends any
                // spinner and sets the button back to its own label.
                if (viewState instanceof SettingsTransactionCodeViewModel.ViewState.Idle) {
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)).setEnabled(false);
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(false);
                    MaterialButton materialButton = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric);
                    Intrinsics.checkNotNullExpressionValue(materialButton, str4);
                    // hideProgress replaces the spinner with the given string resource: the
                    // activate text here, and the change text at the next call.
                    com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton, de.evtavo.securego.wl.R.string.btn_activate_biometry);
                    MaterialButton materialButton2 = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change);
                    Intrinsics.checkNotNullExpressionValue(materialButton2, str2);
                    com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton2, de.evtavo.securego.wl.R.string.btn_change);
                } else if (viewState instanceof SettingsTransactionCodeViewModel.ViewState.Saving) {
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)).setEnabled(true);
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(true);
                } else if (viewState instanceof SettingsTransactionCodeViewModel.ViewState.Finished) {
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(true);
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)).setEnabled(true);
                    MaterialButton materialButton3 = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric);
                    Intrinsics.checkNotNullExpressionValue(materialButton3, str4);
                    // The biometric label goes back to the activate text whatever the current
                    // biometric state is; a later Toggled state can switch it.
                    com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton3, de.evtavo.securego.wl.R.string.btn_activate_biometry);
                } else if (viewState instanceof SettingsTransactionCodeViewModel.ViewState.CodeError) {
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change)).setEnabled(false);
                    ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(true);
                    MaterialButton materialButton4 = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_change);
                    Intrinsics.checkNotNullExpressionValue(materialButton4, str2);
                    com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton4, de.evtavo.securego.wl.R.string.btn_change);
                    CodeValidator.ValidationResult validationResult = ((SettingsTransactionCodeViewModel.ViewState.CodeError) viewState).reason;
                    String layoutLabel = NativeUtil.a(7102);
                    // Focus the offending field and show the matching message
                    switch (validationResult.ordinal()) {
                        // Ordinal 0 puts the no-changes message on the new-code field.
                        case 0:
                            ((TextInputEditText) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input)).requestFocus();
                            TextInputLayout textInputLayout = (TextInputLayout) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_layout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout, layoutLabel);
                            String error = settingsTransactionCodeFragment2.getString(de.evtavo.securego.wl.R.string.validate_transaction_code_no_changes);
                            String errorLabel = NativeUtil.a(7108);
                            Intrinsics.checkNotNullExpressionValue(error, errorLabel);
                            // The field is focused first, so the cursor lands where the error is
                            // shown.
                            InputLayoutErrorUtilsKt.showError(textInputLayout, error);
                            return;
                        // Ordinal 1, and any ordinal not listed, shows no message and leaves only
                        // the button changes made above.
                        case 1:
                        default:
                            return;
                        // Ordinal 2 puts the PIN input error on the new-code field.
                        case 2:
                            ((TextInputEditText) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input)).requestFocus();
                            TextInputLayout textInputLayout2 = (TextInputLayout) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_layout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout2, layoutLabel);
                            String error2 = settingsTransactionCodeFragment2.getString(de.evtavo.securego.wl.R.string.validate_pin_input_error);
                            String errorLabel2 = NativeUtil.a(7107);
                            Intrinsics.checkNotNullExpressionValue(error2, errorLabel2);
                            InputLayoutErrorUtilsKt.showError(textInputLayout2, error2);
                            return;
                        // Ordinals 3 and 4 target the confirmation field: 3 with the message for
                        // differing codes, 4 with the message for an empty confirmation.
                        case 3:
                            ((TextInputEditText) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_input)).requestFocus();
                            TextInputLayout textInputLayout3 = (TextInputLayout) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_layout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout3, NativeUtil.a(7103));
                            String error3 = settingsTransactionCodeFragment2.getString(de.evtavo.securego.wl.R.string.validate_transaction_code_different);
                            String errorLabel3 = NativeUtil.a(7106);
                            Intrinsics.checkNotNullExpressionValue(error3, errorLabel3);
                            InputLayoutErrorUtilsKt.showError(textInputLayout3, error3);
                            return;
                        case 4:
                            ((TextInputEditText) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_input)).requestFocus();
                            TextInputLayout textInputLayout4 = (TextInputLayout) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.confirmation_new_layout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout4, NativeUtil.a(7103));
                            String error4 = settingsTransactionCodeFragment2.getString(de.evtavo.securego.wl.R.string.validate_pin_confirmation_empty);
                            String errorLabel4 = NativeUtil.a(7105);
                            Intrinsics.checkNotNullExpressionValue(error4, errorLabel4);
                            InputLayoutErrorUtilsKt.showError(textInputLayout4, error4);
                            return;
                        // Ordinal 5 puts the empty-code message on the new-code field.
                        case 5:
                            ((TextInputEditText) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_input)).requestFocus();
                            TextInputLayout textInputLayout5 = (TextInputLayout) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.transaction_code_new_layout);
                            Intrinsics.checkNotNullExpressionValue(textInputLayout5, layoutLabel);
                            String error5 = settingsTransactionCodeFragment2.getString(de.evtavo.securego.wl.R.string.validate_transaction_code_empty);
                            String errorLabel5 = NativeUtil.a(7104);
                            Intrinsics.checkNotNullExpressionValue(error5, errorLabel5);
                            InputLayoutErrorUtilsKt.showError(textInputLayout5, error5);
                            return;
                    }
                } else if (viewState instanceof SettingsTransactionCodeViewModel.ViewState.Toggled) {
                    SettingsTransactionCodeViewModel.ViewState.Toggled toggled = (SettingsTransactionCodeViewModel.ViewState.Toggled) viewState;
                    Boolean bool = toggled.enabled;
                    int ordinal = toggled.outcome.ordinal();
                    if (ordinal == 0) {
                        ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setVisibility(View.INVISIBLE);
                    } else if (ordinal == 1) {
                        ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(false);
                        ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setVisibility(View.VISIBLE);
                    } else if (ordinal == 2) {
                        ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setEnabled(true);
                        ((MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric)).setVisibility(View.VISIBLE);
                        Button button = (MaterialButton) settingsTransactionCodeFragment2.findViewCached(de.evtavo.securego.wl.R.id.btn_transaction_code_biometric);
                        Boolean bool2 = Boolean.TRUE;
                        // Only Boolean.TRUE picks the deactivate text, so both false and null give
                        // the activate text.
                        button.setText(settingsTransactionCodeFragment2.getString(Intrinsics.areEqual(bool, bool2) ? de.evtavo.securego.wl.R.string.btn_deactivate_biometry : i3));
                        Intrinsics.areEqual(bool, bool2);
                    }
                }
                // A state of any type other than the five handled above changes nothing.
                return;
        }
    }
}
