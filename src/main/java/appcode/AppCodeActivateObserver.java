/*
 * Reacts to LiveData updates for the app code activation screen, with the mode chosen at
 * construction deciding what kind of value onChanged expects. Mode 0 casts each value to a
 * SettingsAppCodeViewModel.ViewState and maps it onto the form. An idle state resets both code
 * fields and disables the activate button, and a status state shows, hides or locks the biometric
 * switch. A success state enables the button, while an error state disables it and marks the
 * faulty field. Any other mode casts the value to PasswordRequirements, logs its four flags and
 * colours one chip per requirement.
 */
package appcode;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import app.crash.NativeUtil;
import app.platform.helpers.PasswordRequirements;
import app.review.ReviewUtils;
import logging.Logger2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import de.evtavo.securego.wl.R;

import ui.listeners.InputLayoutErrorUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type, so values arrive as Object and each branch casts them; a value
 * of the wrong type for the mode throws ClassCastException.
 */
public final class AppCodeActivateObserver implements Observer {
    // Selects which observer body this instance runs.
    public final int mode;
    /**
     * Every branch reaches its views through this fragment's findCachedView.
     */
    public final SettingsAppCodeActivateFragment fragment;

    public AppCodeActivateObserver(SettingsAppCodeActivateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        String value = NativeUtil.getString(5528);
        // Only mode 0 is matched, so every other mode value is handled as a password-requirements
        // observer.
        switch (i) {
            case 0:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment = this.fragment;
                // A null value passes this cast and then fails every instanceof test below, so it
                // leaves the screen unchanged.
                SettingsAppCodeViewModel.ViewState viewState = (SettingsAppCodeViewModel.ViewState) obj;
                int i2 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment, value);
                if (viewState instanceof SettingsAppCodeViewModel.ViewState.IdleState) {
                    Object findCachedView = settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_input);
                    // The same fetched string is written to both fields, so the new code and its
                    // confirmation are reset together.
                    String string = NativeUtil.getString(5529);
                    ((TextInputEditText) findCachedView).setText(string);
                    ((TextInputEditText) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_confirmation_input)).setText(string);
                    ((MaterialButton) settingsAppCodeActivateFragment.findCachedView(R.id.btn_appcode_activate)).setEnabled(false);
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.StatusState) {
                    // The status is dispatched by enum ordinal, so reordering that enum's
                    // constants changes which branch runs. Ordinal 1 shows the switch disabled and
                    // unchecked, and 2 shows it enabled with its checked state kept. Ordinal 0
                    // hides the switch and its icon, and any other ordinal changes nothing.
                    int ordinal = ((SettingsAppCodeViewModel.ViewState.StatusState) viewState).status.ordinal();
                    // Unchecking here matters because the click listener starts a biometric prompt
                    // only while the switch is checked. A disabled switch therefore cannot send
                    // submission through the prompt.
                    if (ordinal == 1) {
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setVisibility(View.VISIBLE);
                        ((ImageView) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch_imageView)).setVisibility(View.VISIBLE);
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setEnabled(false);
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setChecked(false);
                    } else if (ordinal == 2) {
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setVisibility(View.VISIBLE);
                        ((ImageView) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch_imageView)).setVisibility(View.VISIBLE);
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setEnabled(true);
                    } else if (ordinal == 0) {
                        ((SwitchCompat) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch)).setVisibility(View.GONE);
                        ((ImageView) settingsAppCodeActivateFragment.findCachedView(R.id.biometric_switch_imageView)).setVisibility(View.GONE);
                    }
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.SuccessState) {
                    ((MaterialButton) settingsAppCodeActivateFragment.findCachedView(R.id.btn_appcode_activate)).setEnabled(true);
                } else if (viewState instanceof SettingsAppCodeViewModel.ViewState.ErrorState) {
                    ((MaterialButton) settingsAppCodeActivateFragment.findCachedView(R.id.btn_appcode_activate)).setEnabled(false);
                    // Errors are also matched by ordinal. Ordinal 0 targets the new code field,
                    // and 6 and 5 target the confirmation field. Any other ordinal leaves the
                    // disabled button as the only feedback.
                    int errorOrdinal = ((SettingsAppCodeViewModel.ViewState.ErrorState) viewState).error.ordinal();
                    if (errorOrdinal == 0) {
                        ((TextInputEditText) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_input)).requestFocus();
                        // Focus moves to the input before the error is set on its enclosing
                        // layout, so the focused field is the one carrying the message.
                        TextInputLayout textInputLayout2 = (TextInputLayout) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout2, NativeUtil.getString(5533));
                        String string3 = settingsAppCodeActivateFragment.getString(R.string.validate_appcode_empty);
                        Intrinsics.checkNotNullExpressionValue(string3, NativeUtil.getString(5534));
                        InputLayoutErrorUtilsKt.showError(textInputLayout2, string3);
                    } else if (errorOrdinal == 6) {
                        ((TextInputEditText) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_confirmation_input)).requestFocus();
                        // Ordinals 6 and 5 share the confirmation layout and its null-check label
                        // and differ only in the string resource shown.
                        TextInputLayout textInputLayout3 = (TextInputLayout) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_confirmation_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout3, NativeUtil.getString(5530));
                        String string4 = settingsAppCodeActivateFragment.getString(R.string.validate_app_code_confirmation_empty);
                        Intrinsics.checkNotNullExpressionValue(string4, NativeUtil.getString(5531));
                        InputLayoutErrorUtilsKt.showError(textInputLayout3, string4);
                    } else if (errorOrdinal == 5) {
                        ((TextInputEditText) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_confirmation_input)).requestFocus();
                        TextInputLayout textInputLayout4 = (TextInputLayout) settingsAppCodeActivateFragment.findCachedView(R.id.appcode_new_confirmation_layout);
                        Intrinsics.checkNotNullExpressionValue(textInputLayout4, NativeUtil.getString(5530));
                        String string5 = settingsAppCodeActivateFragment.getString(R.string.validate_app_code_different);
                        Intrinsics.checkNotNullExpressionValue(string5, NativeUtil.getString(5532));
                        InputLayoutErrorUtilsKt.showError(textInputLayout4, string5);
                    }
                }
                // Without this return, mode 0 would fall through into the requirements branch and
                // cast the ViewState to PasswordRequirements.
                return;
            default:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment2 = this.fragment;
                // A null PasswordRequirements throws NullPointerException on the first field read
                // below.
                PasswordRequirements passwordRequirements = (PasswordRequirements) obj;
                int i5 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment2, value);
                String prefix = NativeUtil.getString(5535);
                boolean hasValidLength = passwordRequirements.hasValidLength;
                String separator = NativeUtil.getString(5536);
                // The log order is length, lowercase, uppercase, digit, joined by one separator.
                // For example, flags true, false, true, true give prefix + "true" + separator +
                // "false" + separator + "true" + separator + "true".
                Logger2.log(prefix + hasValidLength + separator + passwordRequirements.hasLowercase + separator + passwordRequirements.hasUppercase + separator + passwordRequirements.hasDigit);
                boolean z = passwordRequirements.hasValidLength;
                Object findViewById = settingsAppCodeActivateFragment2.findCachedView(R.id.chip_length);
                Intrinsics.checkNotNullExpressionValue(findViewById, NativeUtil.getString(5537));
                // Each chip's background follows one flag through ReviewUtils.applyChipBackground.
                // The chips are updated in the order length, uppercase, lowercase, digit, which
                // differs from the log order.
                ReviewUtils.applyChipBackground(z, (Chip) findViewById);
                boolean z2 = passwordRequirements.hasUppercase;
                Object findViewById2 = settingsAppCodeActivateFragment2.findCachedView(R.id.chip_upper_case);
                Intrinsics.checkNotNullExpressionValue(findViewById2, NativeUtil.getString(5538));
                ReviewUtils.applyChipBackground(z2, (Chip) findViewById2);
                boolean z3 = passwordRequirements.hasLowercase;
                Object findViewById3 = settingsAppCodeActivateFragment2.findCachedView(R.id.chip_lower_case);
                Intrinsics.checkNotNullExpressionValue(findViewById3, NativeUtil.getString(5539));
                ReviewUtils.applyChipBackground(z3, (Chip) findViewById3);
                boolean z4 = passwordRequirements.hasDigit;
                Object findViewById4 = settingsAppCodeActivateFragment2.findCachedView(R.id.chip_digit);
                Intrinsics.checkNotNullExpressionValue(findViewById4, NativeUtil.getString(5540));
                ReviewUtils.applyChipBackground(z4, (Chip) findViewById4);
                // Every field is read again on each change, so the chips always match the latest
                // PasswordRequirements value.
                return;
        }
    }
}
