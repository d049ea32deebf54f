package appcode;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;

import app.platform.helpers.Event;

import app.kotlin.q_2;

import y9.i_2;

// Runs after a successful biometric prompt on the app code screen.
public final class EnableAppCodeChangeAction extends i_2 implements x9.a_2 {
    public final SettingsAppCodeFragment fragment;

    public EnableAppCodeChangeAction(SettingsAppCodeFragment settingsAppCodeFragment) {
        super(0);
        this.fragment = settingsAppCodeFragment;
    }

    /**
     * Runs only after a successful prompt. Biometrics is stored as enabled before ShowRetryEvent
     * is posted. Returns q_2.a as its result.
     */
    @Override
    public Object b() {
        SettingsAppCodeFragment settingsAppCodeFragment = this.fragment;
        int i = SettingsAppCodeFragment.DEFAULT_INDEX;
        SettingsAppCodeViewModel viewModel = settingsAppCodeFragment.getViewModel();
        viewModel.settings.setBiometricEnabled(true);
        viewModel.mutableEvents.setValue(new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowRetryEvent.INSTANCE));
        return q_2.a;
    }
}
