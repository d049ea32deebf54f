/*
 * Cancels the dialog whose button it is attached to. Two shared instances cover type 0 and type 1,
 * and any type other than 0 takes the default branch. SETTINGS_CANCEL serves as the cancel button
 * of the reset dialog built in SettingsPreferenceListener.
 */
package ui.settings;

import android.content.DialogInterface;

import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.setupaccount.SetupAccountChooseActivationFragment;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener SETTINGS_CANCEL = new CancelDialogListener(0);
    public static final CancelDialogListener SETUP_CANCEL = new CancelDialogListener(1);
    public final int type;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both branches end in cancel. The type selects only which REQUEST_CODE is read.
        switch (this.type) {
            case 0:
                which = SettingsFragment.REQUEST_CODE;
                dialogInterface.cancel();
                break;
            default:
                which = SetupAccountChooseActivationFragment.REQUEST_CODE;
                dialogInterface.cancel();
        }

    }

    public CancelDialogListener(int type) {
        this.type = type;
    }
}
