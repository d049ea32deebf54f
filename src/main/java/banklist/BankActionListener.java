package banklist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.banksearch.BankSearchSelectedBankFragment;
import de.evtavo.securego.wl.R;

/**
 * Buttons of the selected-bank screen. Kind 0 goes back to the search; kind 1 opens the bank's
 * site, where the activation code is requested; kind 2 returns to the accounts overview of the
 * settings, kind 3 to the setup switch.
 */
public final class BankActionListener implements View.OnClickListener {
    public final BankSearchSelectedBankFragment fragment;
    public final int kind;

    public BankActionListener(BankSearchSelectedBankFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getArgs().bank.getDomain())));
                return;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_banksearchBankSelectedFragment_to_settingsAccountsOverviewFragment);
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_banksearchBankSelectedFragment_to_setupSwitchFragment);
        }
    }
}
