package permission;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import app.permission.PermissionViewModel;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.wl.R;

/**
 * Observer of the permission screen. Kind 0 takes the diagnostic-data Boolean and sets the switch;
 * kind 1 takes the step and locks the continue button once the step is finished.
 */
public final class PermissionStateObserver implements Observer {
    public final PermissionFragment fragment;
    public final int kind;

    public PermissionStateObserver(PermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            Boolean enabled = (Boolean) value;
            if (enabled != null) {
                ((SwitchCompat) this.fragment.findViewCached(R.id.permission_diagnostic_data_switch)).setChecked(enabled.booleanValue());
            }
        } else {
            PermissionViewModel.Step step = (PermissionViewModel.Step) value;
            ((MaterialButton) this.fragment.findViewCached(R.id.btn_permission_continue)).setEnabled(!(step instanceof PermissionViewModel.Step.Finished));
        }
    }
}
