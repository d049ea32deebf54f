/*
 * Handles keyboard editor actions for the input fields of the app code activation screen. All
 * three modes run the same steps. For the next or done action, it calls ByteFormatter.hideKeyboard
 * on the fragment and reports the action as handled. Any other action id returns false, and the
 * KeyEvent argument is never read.
 */
package appcode;

import android.view.KeyEvent;
import android.widget.TextView;

import app.crash.NativeUtil;
import app.diag.ByteFormatter;

import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode only selects a branch, and since the three branches are identical it has no effect on
 * behaviour.
 */
public final class AppCodeEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which editor action handler this instance runs.
    public final int mode;
    public final SettingsAppCodeActivateFragment fragment;

    public AppCodeEditorActionListener(SettingsAppCodeActivateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returning true tells the TextView the action was consumed, so its default handling for that
     * action does not run; returning false leaves the default in place.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        // The result starts as false and becomes true only when action id 5 or 6 matches.
        boolean z = false;
        String value = NativeUtil.getString(5220);
        switch (i2) {
            // In mode 0, action 5 hides the keyboard and returns true, while action 3 returns
            // false and nothing else happens.
            case 0:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment = this.fragment;
                int i3 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment, value);
                // 5 and 6 are the "next" and "done" IME actions
                if (i == 5 || i == 6) {
                    z = true;
                    ByteFormatter.hideKeyboard(settingsAppCodeActivateFragment);
                }
                return z;
            // Same steps as mode 0.
            case 1:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment2 = this.fragment;
                int i4 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment2, value);
                if (i == 5 || i == 6) {
                    z = true;
                    ByteFormatter.hideKeyboard(settingsAppCodeActivateFragment2);
                }
                return z;
            // Every mode other than 0 and 1 lands here and runs the same steps again.
            default:
                SettingsAppCodeActivateFragment settingsAppCodeActivateFragment3 = this.fragment;
                int i5 = SettingsAppCodeActivateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsAppCodeActivateFragment3, value);
                if (i == 5 || i == 6) {
                    z = true;
                    ByteFormatter.hideKeyboard(settingsAppCodeActivateFragment3);
                }
                return z;
        }
    }
}
