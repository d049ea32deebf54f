package screens;

import android.view.View;

import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;

import app.screens.FragmentClickListener;

/**
 * Back button of the transfer-code screen: the same as app.screens.FragmentClickListener for that
 * screen (navigates up).
 */
public final class BackClickListener implements View.OnClickListener {
    public final FragmentClickListener listener;

    public BackClickListener(SettingsAccountsTransferCodeFragment fragment) {
        this.listener = new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
