package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;

/**
 * Pull to refresh on the bank account list loads the accounts again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SettingsAccountsOverviewFragment fragment;

    public RefreshListener(SettingsAccountsOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.getViewModel().refreshBankAccounts(this.fragment.requireActivity());
    }
}
