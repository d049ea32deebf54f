package dialogs;

import android.content.DialogInterface;

/**
 * The settings screens' name for the shared cancel listener (DialogListeners.CANCEL).
 */
public final class SettingsDialogs {
    public static final DialogInterface.OnClickListener CANCEL_LISTENER = DialogListeners.CANCEL;

    private SettingsDialogs() {
    }
}
