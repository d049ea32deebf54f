/*
 * Handles a tap on one account row: it keeps the adapter and the row position given at bind time.
 * On click it looks up the account at that position in the adapter's current list and passes it to
 * the adapter's listener as an AccountSelected action.
 */
package accountsoverview;

import android.view.View;

import de.evtavo.securego.services.models.BankAccount;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountsAdapter adapter;
    public final int position;

    public AccountClickListener(AccountsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AccountsAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, NativeUtil.decode(9596));
        List<BankAccount> list = adapter.accounts;
        // If the list or its entry is null there is no account, so the tap is ignored and nothing
        // is dispatched.
        BankAccount account = list == null ? null : list.get(i);
        if (account != null) {
            adapter.listener.dispatch(new AccountsAdapter.AccountsAction.AccountSelected(account));
        }
    }
}
