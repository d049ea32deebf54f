package appcode;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;

import app.kotlin.q_2;

import y9.i_2;

// Runs after a successful biometric prompt on the activate screen.
public final class EnableAppCodeScreenAction extends i_2 implements x9.a_2 {
    public final SettingsAppCodeActivateFragment fragment;

    public EnableAppCodeScreenAction(SettingsAppCodeActivateFragment settingsAppCodeActivateFragment) {
        super(0);
        this.fragment = settingsAppCodeActivateFragment;
    }

    /**
     * Passes true to submitAppCode, where the unchecked-switch path passes false. Returns q_2.a as
     * its result.
     */
    @Override
    public Object b() {
        SettingsAppCodeActivateFragment settingsAppCodeActivateFragment = this.fragment;
        int i = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
        settingsAppCodeActivateFragment.submitAppCode(true);
        return q_2.a;
    }
}
