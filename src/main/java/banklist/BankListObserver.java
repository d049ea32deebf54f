/*
 * Forwards each value emitted by the observed live data to BankListAdapter.submitList; the
 * fragment is kept as a field, but onChanged reads only the adapter.
 */
package banklist;

import androidx.lifecycle.Observer;

import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.services.models.BankSearchItem;

import java.util.List;

/**
 * Hands each search result to the bank list.
 */
public final class BankListObserver implements Observer {
    public final BankSearchFragment fragment;
    public final BankListAdapter adapter;

    public BankListObserver(BankSearchFragment fragment, BankListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a List, otherwise the cast throws; the element type is not checked
        // here.
        this.adapter.submitList((List<BankSearchItem>) value);
    }
}
