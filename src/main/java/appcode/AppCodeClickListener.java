/*
 * Handles the four buttons of the app code settings screen, picked by the mode given at
 * construction. Mode 0 navigates up, 1 clears the stored app code, 2 validates and saves a new
 * code, and any other mode toggles biometrics. Results go back through the view model's LiveData:
 * outcomes are posted as Event-wrapped values on mutableEvents, and validation failures as an
 * ErrorState on mutableState. The biometric toggle relies on pendingFlag, which AppCodeObserver
 * sets from content states.
 */
package appcode;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.crash.NativeUtil;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.Event;

import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppCodeClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int mode;
    public final SettingsAppCodeFragment fragment;

    public AppCodeClickListener(SettingsAppCodeFragment settingsAppCodeFragment, int mode) {
        this.mode = mode;
        this.fragment = settingsAppCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        String value = NativeUtil.getString(5468);
        // Modes 0, 1 and 2 are matched explicitly, so every other value runs the biometric toggle.
        switch (this.mode) {
            case 0:
                SettingsAppCodeFragment settingsAppCodeFragment = this.fragment;
                int i = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment, value);
                NavHostFragment.findNavController(settingsAppCodeFragment).navigateUp();
                return;
            case 1:
                SettingsAppCodeFragment settingsAppCodeFragment2 = this.fragment;
                int i2 = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment2, value);
                SettingsAppCodeViewModel viewModel = settingsAppCodeFragment2.getViewModel();
                // Clearing passes null to setAppCode. The follow-up is a ShowErrorEvent on the
                // events stream, not a state change.
                viewModel.settings.setAppCode(null);
                viewModel.mutableEvents.setValue(new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowErrorEvent.INSTANCE));
                return;
            case 2:
                SettingsAppCodeFragment settingsAppCodeFragment3 = this.fragment;
                int i3 = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment3, value);
                // String.valueOf turns a null Editable into the text "null" instead of throwing,
                // so validateNewCode always receives two non-null strings.
                String valueOf = String.valueOf(((TextInputEditText) settingsAppCodeFragment3.findCachedView(R.id.appcode_new_input)).getText());
                String valueOf2 = String.valueOf(((TextInputEditText) settingsAppCodeFragment3.findCachedView(R.id.appcode_new_confirmation_input)).getText());
                SettingsAppCodeViewModel viewModel2 = settingsAppCodeFragment3.getViewModel();
                // A null CodeError means both inputs passed validation.
                SettingsAppCodeViewModel.CodeError validateNewCode = viewModel2.validateNewCode(valueOf, valueOf2);
                // The branches below only pick the target LiveData and its value, and the single
                // setValue after them posts whichever was chosen.
                MutableLiveData liveData;
                Object newValue;
                if (validateNewCode == null) {
                    // Only the first input is stored; the confirmation is used just for
                    // validation.
                    viewModel2.settings.setAppCode(valueOf);
                    liveData = viewModel2.mutableEvents;
                    newValue = new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowSuccessEvent.INSTANCE);
                } else {
                    liveData = viewModel2.mutableState;
                    newValue = new SettingsAppCodeViewModel.ViewState.ErrorState(validateNewCode);
                }
                liveData.setValue(newValue);
                return;
            default:
                SettingsAppCodeFragment settingsAppCodeFragment4 = this.fragment;
                int i4 = SettingsAppCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeFragment4, value);
                // When pendingFlag is true, this click turns biometrics off at once and posts
                // ShowConfirmEvent with no prompt. Turning biometrics on needs the prompt below.
                // The flag keeps whatever value the last ordinal-2 content state wrote.
                if (settingsAppCodeFragment4.pendingFlag) {
                    SettingsAppCodeViewModel viewModel3 = settingsAppCodeFragment4.getViewModel();
                    viewModel3.settings.setBiometricEnabled(false);
                    viewModel3.mutableEvents.setValue(new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowConfirmEvent.INSTANCE));
                } else {
                    BiometricHelper biometricHelper = settingsAppCodeFragment4.biometricHelper;
                    String biometric_prompt_title = settingsAppCodeFragment4.getString(R.string.biometric_prompt_title);
                    Intrinsics.checkNotNullExpressionValue(biometric_prompt_title, NativeUtil.getString(5469));
                    String biometric_prompt_description = settingsAppCodeFragment4.getString(R.string.biometric_prompt_description);
                    String btn_cancel = settingsAppCodeFragment4.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(btn_cancel, NativeUtil.getString(5470));
                    // Biometrics is turned on later in the EnableAppCodeChangeAction callback, not
                    // here; this call returns as soon as the prompt is started.
                    biometricHelper.authenticate(settingsAppCodeFragment4, biometric_prompt_title, biometric_prompt_description, btn_cancel, null, new EnableAppCodeChangeAction(settingsAppCodeFragment4));
                }
                return;
        }
    }
}
