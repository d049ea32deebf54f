package appcode;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;

import app.platform.helpers.Event;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

// Runs after a successful biometric prompt on the app code screen.
public final class EnableAppCodeChangeAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsAppCodeFragment fragment;

    public EnableAppCodeChangeAction(SettingsAppCodeFragment settingsAppCodeFragment) {
        super(0);
        this.fragment = settingsAppCodeFragment;
    }

    /**
     * Runs only after a successful prompt. Biometrics is stored as enabled before ShowRetryEvent
     * is posted. Returns Unit.INSTANCE as its result.
     */
    @Override
    public Object invoke() {
        SettingsAppCodeFragment settingsAppCodeFragment = this.fragment;
        int i = SettingsAppCodeFragment.DEFAULT_INDEX;
        SettingsAppCodeViewModel viewModel = settingsAppCodeFragment.getViewModel();
        viewModel.settings.setBiometricEnabled(true);
        viewModel.mutableEvents.setValue(new Event<>(SettingsAppCodeViewModel.ViewEvent.ShowRetryEvent.INSTANCE));
        return Unit.INSTANCE;
    }
}
