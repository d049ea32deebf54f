/*
 * Handles clicks on the app code activation screen, with one class serving two buttons chosen by
 * the mode given at construction. Mode 0 navigates back through the fragment's NavController.
 * Every other mode submits the new code, first going through a biometric prompt when the biometric
 * switch is checked. EnableAppCodeScreenAction calls submitAppCode(true) after the prompt, so the
 * two submit paths differ only in that flag.
 */
package appcode;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.crash.NativeUtil;
import app.platform.helpers.BiometricHelper;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppCodeActivateClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int mode;
    public final SettingsAppCodeActivateFragment fragment;

    public AppCodeActivateClickListener(SettingsAppCodeActivateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode2 = this.mode;
        String value = NativeUtil.getString(5303);
        // Only mode 0 is matched, so any other mode value, not just 1, takes the submit path.
        switch (mode2) {
            case 0:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment = this.fragment;
                int i = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                // checkNotNullParameter throws if the fragment is null, passing the NativeUtil
                // string fetched above as its label.
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment, value);
                NavHostFragment.findNavController(settingsAppCodeActivateFragment).navigateUp();
                return;
            default:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment2 = this.fragment;
                int i2 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment2, value);
                // The switch is read at click time, so its checked state at that moment decides
                // whether a prompt is shown. AppCodeActivateObserver enables, disables or unchecks
                // this switch.
                if (((SwitchCompat) settingsAppCodeActivateFragment2.findCachedView(R.id.biometric_switch)).isChecked()) {
                    BiometricHelper biometricHelper = settingsAppCodeActivateFragment2.biometricHelper;
                    String biometric_prompt_title = settingsAppCodeActivateFragment2.getString(R.string.biometric_prompt_title);
                    Intrinsics.checkNotNullExpressionValue(biometric_prompt_title, NativeUtil.getString(5304));
                    String biometric_prompt_description = settingsAppCodeActivateFragment2.getString(R.string.biometric_prompt_description);
                    String btn_cancel = settingsAppCodeActivateFragment2.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(btn_cancel, NativeUtil.getString(5305));
                    // This returns as soon as the prompt is started; submitting is left to the
                    // EnableAppCodeScreenAction callback.
                    biometricHelper.authenticate(settingsAppCodeActivateFragment2, biometric_prompt_title, biometric_prompt_description, btn_cancel, null, new EnableAppCodeScreenAction(settingsAppCodeActivateFragment2));
                    return;
                }
                // With the switch unchecked, the code is submitted at once with false and no
                // prompt.
                settingsAppCodeActivateFragment2.submitAppCode(false);
                return;
        }
    }
}
