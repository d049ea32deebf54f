package ui.switches;

import android.widget.CompoundButton;

import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.screens.torronix.TorroNixFragment;

/**
 * Listener of the two set-up switches. Kind 0 is the diagnostic-data switch of the permission
 * screen, whose choice is stored at once; kind 1 is the biometric switch of the transaction-code
 * screen, whose choice is read when the device is registered.
 */
public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public PermissionSwitchListener(PermissionFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public PermissionSwitchListener(TorroNixFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 0) {
            ((PermissionFragment) this.target).getViewModel().setDiagnosticData(isChecked);
        } else {
            ((TorroNixFragment) this.target).getViewModel().biometricActivationRequested = isChecked;
        }
    }
}
