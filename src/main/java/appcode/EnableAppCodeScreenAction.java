package appcode;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

// Runs after a successful biometric prompt on the activate screen.
public final class EnableAppCodeScreenAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsAppCodeActivateFragment fragment;

    public EnableAppCodeScreenAction(SettingsAppCodeActivateFragment settingsAppCodeActivateFragment) {
        super(0);
        this.fragment = settingsAppCodeActivateFragment;
    }

    /**
     * Passes true to submitAppCode, where the unchecked-switch path passes false. Returns Unit.INSTANCE as
     * its result.
     */
    @Override
    public Object invoke() {
        SettingsAppCodeActivateFragment settingsAppCodeActivateFragment = this.fragment;
        int i = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
        settingsAppCodeActivateFragment.submitAppCode(true);
        return Unit.INSTANCE;
    }
}
