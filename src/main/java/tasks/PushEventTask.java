package tasks;

import androidx.appcompat.app.AlertDialog;

import de.evtavo.securego.services.push.PushNotificationPresenter;
import de.evtavo.securego.wl.R;

import dialogs.DialogListeners;

import overview.PushEvent;

import ui.settings.DialogConfirmListener;

/**
 * Runs on the main looper for a push event that reached a resumed screen: asks whether to open the
 * overview, where the new transaction is shown.
 */
public final class PushEventTask implements Runnable {
    public final PushNotificationPresenter presenter;
    public final PushEvent pushEvent;

    public PushEventTask(PushNotificationPresenter presenter, PushEvent pushEvent) {
        this.presenter = presenter;
        this.pushEvent = pushEvent;
    }

    @Override
    public void run() {
        PushNotificationPresenter presenter = this.presenter;
        AlertDialog.Builder builder = presenter.appResetDialogs.createDialogBuilder(presenter.fragment, null, this.pushEvent.message);
        builder.setNegativeButton(presenter.fragment.getString(R.string.btn_cancel), DialogListeners.CANCEL);
        builder.setPositiveButton(presenter.fragment.getString(R.string.btn_continue), new DialogConfirmListener(presenter));
        builder.create().show();
    }
}
