package app.ui.setup;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.wl.R;

/**
 * Rows of the setup switch. Kind 0 (bank account) moves the account over from the bank's app when
 * a partner bank app is installed, else goes on to choosing how to activate it; kind 1 opens the
 * credit card set-up, any other kind the transfer of accounts from another device.
 */
public final class SetupAccountClickListener implements View.OnClickListener {
    public final SetupAccountFragment fragment;
    public final int kind;

    public SetupAccountClickListener(SetupAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            SetupAccountViewModel viewModel = this.fragment.getViewModel();
            if (viewModel.tokenStorage.findInstalledBankApp() != null) {
                viewModel.startMigration(this.fragment.requireActivity());
            } else {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_setupSwitchFragment_to_setupAccountChooseActivationFragment, new Bundle());
            }
        } else if (this.kind == 1) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_setupSwitchFragment_to_creditcardFragment, new Bundle());
        } else {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_setupSwitchFragment_to_accountsTransferFragment, new Bundle());
        }
    }
}
