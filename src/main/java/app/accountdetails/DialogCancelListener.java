package app.accountdetails;

import android.content.DialogInterface;

// Dialog button listener that just cancels the dialog; one instance per screen that uses it
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * These shared instances differ only in kind. onClick ignores kind, so both cancel the dialog
     * the same way.
     */
    public static final DialogCancelListener SETTINGS_CANCEL = new DialogCancelListener(0);
    public static final DialogCancelListener TRANSACTION_CANCEL = new DialogCancelListener(1);
    public final int kind;

    // onClick: dialog.cancel()
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }
}
