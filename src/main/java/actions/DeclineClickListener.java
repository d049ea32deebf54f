package actions;

import android.content.DialogInterface;

import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;

import ui.settings.DialogConfirmListener;

/**
 * "Decline" of the details screen's "cancel transaction?" dialog: the same as
 * ui.settings.DialogConfirmListener for that screen (starts the decline).
 */
public final class DeclineClickListener implements DialogInterface.OnClickListener {
    public final DialogConfirmListener listener;

    public DeclineClickListener(TransactionDetailsFragment fragment) {
        this.listener = new DialogConfirmListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.listener.onClick(dialogInterface, which);
    }
}
