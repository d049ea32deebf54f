/*
 * Reacts to LiveData updates for the app code settings screen, with the mode chosen at
 * construction deciding what onChanged expects. Mode 0 treats each value as a
 * SettingsAppCodeViewModel.ViewState. Idle disables the change button and resets both code fields.
 * A content state shows, hides or enables the biometric button and records whether biometrics is
 * on. Success enables the change button, while an error disables it and marks the faulty field.
 * Any other mode treats the value as PasswordRequirements, logging its flags and colouring one
 * chip per requirement.
 */
package appcode;

import android.view.View;

import androidx.lifecycle.Observer;

import app.crash.NativeUtil;
import app.platform.helpers.PasswordRequirements;
import app.review.ReviewUtils;
import logging.Logger2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import de.evtavo.securego.wl.R;

import ui.listeners.InputLayoutErrorUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type, so each branch casts the incoming Object; a value of the wrong
 * type for the mode throws ClassCastException.
 */
public final class AppCodeObserver implements Observer {
    // Selects which observer body this instance runs.
    public final int mode;
    public final SettingsAppCodeFragment fragment;

    public AppCodeObserver(SettingsAppCodeFragment settingsAppCodeFragment, int mode) {
        this.mode = mode;
        this.fragment = settingsAppCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        String value = NativeUtil.getString(5437);
        // Only mode 0 is matched, so every other mode value is handled as a password-requirements
        // observer.
        switch (i) {
            case 0:
                SettingsAppCodeFragment settingsAppCodeFragment = this.fragment;
                // A null value passes this cast and then fails every instanceof test, so it leaves
                // the screen unchanged.
                SettingsAppCodeViewModel.ViewState viewState = (SettingsAppCodeViewModel.ViewState) obj;
                int i2 = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment, value);
                if (viewState instanceof SettingsAppCodeViewModel.ViewState.IdleState) {
                    ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_change)).setEnabled(false);
                    Object findCachedView = settingsAppCodeFragment.findCachedView(R.id.appcode_new_input);
                    // Both code fields receive the same fetched string, so they are reset
                    // together.
                    String string = NativeUtil.getString(5438);
                    ((TextInputEditText) findCachedView).setText(string);
                    ((TextInputEditText) settingsAppCodeFragment.findCachedView(R.id.appcode_new_confirmation_input)).setText(string);
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.ContentState) {
                    SettingsAppCodeViewModel.ViewState.ContentState contentState = (SettingsAppCodeViewModel.ViewState.ContentState) viewState;
                    boolean biometricEnabled = contentState.enabled;
                    // The status is dispatched by enum ordinal. Ordinal 1 shows the biometric
                    // button disabled, and 2 shows it enabled with a label chosen by
                    // biometricEnabled. Ordinal 0 hides it, and other ordinals change nothing. For
                    // example, enabled true with ordinal 2 gives the deactivate label and sets
                    // pendingFlag to true.
                    int ordinal = contentState.status.ordinal();
                    if (ordinal == 1) {
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setEnabled(false);
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setVisibility(View.VISIBLE);
                    } else if (ordinal == 2) {
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setEnabled(true);
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setVisibility(View.VISIBLE);
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setText(settingsAppCodeFragment.getString(biometricEnabled ? R.string.btn_deactivate_biometry : R.string.btn_activate_biometry));
                        // pendingFlag is written only in this branch, so after an ordinal 1 or 0
                        // state it keeps the value from the last ordinal 2 state.
                        // AppCodeClickListener reads it to choose between disabling biometrics
                        // directly and starting a prompt.
                        settingsAppCodeFragment.pendingFlag = biometricEnabled;
                    } else if (ordinal == 0) {
                        ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_biometric)).setVisibility(View.GONE);
                    }
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.SuccessState) {
                    ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_change)).setEnabled(true);
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.ErrorState) {
                    ((MaterialButton) settingsAppCodeFragment.findCachedView(R.id.btn_appcode_change)).setEnabled(false);
                    // Errors are matched by ordinal. Ordinal 0 targets the new code field, and 6
                    // and 5 target the confirmation field. Any other ordinal leaves only the
                    // disabled change button.
                    int errorOrdinal = ((SettingsAppCodeViewModel.ViewState.ErrorState) viewState).error.ordinal();
                    if (errorOrdinal == 0) {
                        ((TextInputEditText) settingsAppCodeFragment.findCachedView(R.id.appcode_new_input)).requestFocus();
                        // Focus moves to the input before the error is set on its layout, so the
                        // focused field is the one showing the message.
                        TextInputLayout textInputLayout2 = (TextInputLayout) settingsAppCodeFragment.findCachedView(R.id.appcode_new_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout2, NativeUtil.getString(5442));
                        String string3 = settingsAppCodeFragment.getString(R.string.validate_appcode_empty);
                        Intrinsics.checkNotNullExpressionValue(string3, NativeUtil.getString(5443));
                        InputLayoutErrorUtilsKt.showError(textInputLayout2, string3);
                    } else if (errorOrdinal == 6) {
                        ((TextInputEditText) settingsAppCodeFragment.findCachedView(R.id.appcode_new_confirmation_input)).requestFocus();
                        // Ordinals 6 and 5 share the confirmation layout and its null-check label
                        // and differ only in the string resource shown.
                        TextInputLayout textInputLayout3 = (TextInputLayout) settingsAppCodeFragment.findCachedView(R.id.appcode_new_confirmation_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout3, NativeUtil.getString(5439));
                        String string4 = settingsAppCodeFragment.getString(R.string.validate_transaction_code_confirmation_empty);
                        Intrinsics.checkNotNullExpressionValue(string4, NativeUtil.getString(5440));
                        InputLayoutErrorUtilsKt.showError(textInputLayout3, string4);
                    } else if (errorOrdinal == 5) {
                        ((TextInputEditText) settingsAppCodeFragment.findCachedView(R.id.appcode_new_confirmation_input)).requestFocus();
                        TextInputLayout textInputLayout4 = (TextInputLayout) settingsAppCodeFragment.findCachedView(R.id.appcode_new_confirmation_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout4, NativeUtil.getString(5439));
                        String string5 = settingsAppCodeFragment.getString(R.string.validate_app_code_different);
                        Intrinsics.checkNotNullExpressionValue(string5, NativeUtil.getString(5441));
                        InputLayoutErrorUtilsKt.showError(textInputLayout4, string5);
                    }
                }
                // Without this return, mode 0 would fall through into the requirements branch and
                // cast the ViewState to PasswordRequirements.
                return;
            default:
                SettingsAppCodeFragment settingsAppCodeFragment2 = this.fragment;
                // A null PasswordRequirements throws NullPointerException on the first field read
                // below.
                PasswordRequirements passwordRequirements = (PasswordRequirements) obj;
                int i5 = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment2, value);
                String prefix = NativeUtil.getString(5444);
                boolean hasValidLength = passwordRequirements.hasValidLength;
                String separator = NativeUtil.getString(5445);
                // The log order is length, lowercase, uppercase, digit, joined by one separator.
                // For example, all-true flags give prefix + "true" + separator + "true" +
                // separator + "true" + separator + "true".
                Logger2.log(prefix + hasValidLength + separator + passwordRequirements.hasLowercase + separator + passwordRequirements.hasUppercase + separator + passwordRequirements.hasDigit);
                boolean z = passwordRequirements.hasValidLength;
                Object findViewById = settingsAppCodeFragment2.findCachedView(R.id.chip_length);
                Intrinsics.checkNotNullExpressionValue(findViewById, NativeUtil.getString(5446));
                // Each chip's background follows one flag through ReviewUtils.applyChipBackground.
                // The chips are updated in the order length, uppercase, lowercase, digit, which
                // differs from the log order.
                ReviewUtils.applyChipBackground(z, (Chip) findViewById);
                boolean z2 = passwordRequirements.hasUppercase;
                Object findViewById2 = settingsAppCodeFragment2.findCachedView(R.id.chip_upper_case);
                Intrinsics.checkNotNullExpressionValue(findViewById2, NativeUtil.getString(5447));
                ReviewUtils.applyChipBackground(z2, (Chip) findViewById2);
                boolean z3 = passwordRequirements.hasLowercase;
                Object findViewById3 = settingsAppCodeFragment2.findCachedView(R.id.chip_lower_case);
                Intrinsics.checkNotNullExpressionValue(findViewById3, NativeUtil.getString(5448));
                ReviewUtils.applyChipBackground(z3, (Chip) findViewById3);
                boolean z4 = passwordRequirements.hasDigit;
                Object findViewById4 = settingsAppCodeFragment2.findCachedView(R.id.chip_digit);
                Intrinsics.checkNotNullExpressionValue(findViewById4, NativeUtil.getString(5449));
                ReviewUtils.applyChipBackground(z4, (Chip) findViewById4);
                return;
        }
    }
}
