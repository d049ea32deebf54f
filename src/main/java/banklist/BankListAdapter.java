/*
 * RecyclerView adapter that shows one row per BankSearchItem and passes the tapped item to the
 * onBankSelected callback. Each row shows the bank name, and BIC plus location on a second line.
 * submitList replaces the whole list and redraws every row without diffing.
 */
package banklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.evtavo.securego.services.models.BankSearchItem;
import de.evtavo.securego.wl.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List of the banks found by the search; a tap hands the bank to onBankSelected.
 */
public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
    public List<BankSearchItem> banks;
    public final Function1 onBankSelected;

    /**
     * Bit 0 of defaults set means no list was given: the adapter starts empty.
     */
    public BankListAdapter(List<BankSearchItem> banks, Function1 onBankSelected, int defaults) {
        // For example, defaults 1 or 3 ignore the banks argument and start with an immutable empty
        // list. Defaults 0 keeps the given list, which must not be null because getItemCount calls
        // size on it.
        this.banks = (defaults & 1) != 0 ? Collections.<BankSearchItem>emptyList() : banks;
        this.onBankSelected = onBankSelected;
    }

    public final void submitList(List<BankSearchItem> banks) {
        this.banks = banks;
        // notifyDataSetChanged is needed because the list reference was swapped; without it the
        // RecyclerView keeps drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        final BankSearchItem bank = this.banks.get(position);
        holder.name.setText(bank.getBankname());
        // If the BIC or location is null, string concatenation shows it as the text null.
        holder.details.setText(bank.getBic() + " " + bank.getLocation());
        // A fresh listener is set on every bind because recycled holders move between positions;
        // capturing bank ties the tap to the item bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankListAdapter.this.onBankSelected.invoke(bank);
            }
        });
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView details;

        public BankViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.bank_item_name);
            this.details = (TextView) itemView.findViewById(R.id.bank_item_details);
        }
    }
}
