package dialogs;

import android.content.DialogInterface;

/**
 * Shared dialog button listeners.
 */
public final class DialogListeners {
    /** Negative button: just closes the dialog. */
    public static final DialogInterface.OnClickListener CANCEL = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.cancel();
        }
    };

    private DialogListeners() {
    }
}
