/*
 * Feeds a RecyclerView with bank accounts; getItemCount and onBindViewHolder both read the public
 * accounts list, and a null list shows no rows. Each bind writes the account name into the row and
 * attaches a new AccountClickListener for that position. That listener reports taps back through
 * the OnAccountSelectedListener given at construction, wrapped in AccountsAction.AccountSelected,
 * which is compared by the account it holds.
 */
package accountsoverview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.wl.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.crash.NativeUtil;

public final class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> {
    /**
     * Assigning this field does not redraw anything by itself; RecyclerView shows the change only
     * after one of the adapter's notify methods is called.
     */
    public List<BankAccount> accounts;
    public final OnAccountSelectedListener listener;

    /**
     * Receives the actions the adapter reports; AccountClickListener calls it once for each tap on
     * a row that has an account.
     */
    public interface OnAccountSelectedListener {
        void dispatch(AccountsAction actionBox);
    }

    /**
     * Base type for the actions sent to the listener; AccountSelected carries the tapped account.
     */
    public abstract static class AccountsAction {

        public static final class AccountSelected extends AccountsAction {
            public final BankAccount account;

            public AccountSelected(BankAccount bankAccount) {
                super(null);
                this.account = bankAccount;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountSelected)) {
                    return false;
                }
                // (!x) ^ true is just x, so this returns the Intrinsics.areEqual result for the two accounts.
                return (!Intrinsics.areEqual(this.account, ((AccountSelected) obj).account)) ^ true;
            }

            /**
             * Derived from the account alone, matching equals, so two selections of equal accounts
             * hash alike.
             */
            public int hashCode() {
                return this.account.hashCode();
            }

            public String toString() {
                return androidx.activity.c_2.a(NativeUtil.decode(12203)).append(this.account).append(')').toString();
            }
        }

        public AccountsAction(DefaultConstructorMarker marker) {
        }
    }

    public AccountsAdapter(OnAccountSelectedListener onAccountSelectedListener) {
        this.listener = onAccountSelectedListener;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, NativeUtil.decode(9666));
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the layout's own layout parameters apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.settings_item_bank_account, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, NativeUtil.decode(9667));
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder accountViewHolder, int i) {
        AccountViewHolder holder = accountViewHolder;
        Intrinsics.checkNotNullParameter(holder, NativeUtil.decode(9665));
        TextView textView = holder.accountName;
        List<BankAccount> list = this.accounts;
        BankAccount account = list == null ? null : list.get(i);
        // With a null list or entry the name text is set to null, which leaves the row blank.
        textView.setText(account == null ? null : account.getBankAccountName());
        // A new listener is made on every bind so that a recycled row reports the position it now
        // shows, not the one it was created for.
        holder.accountContainer.setOnClickListener(new AccountClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        List<BankAccount> list = this.accounts;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once here and kept, so binding does not search the layout
         * again.
         */
        public final TextView accountName;
        public final View accountContainer;

        public AccountViewHolder(View view) {
            super(view);
            View nameView = view.findViewById(R.id.settings_item_account_name);
            Intrinsics.checkNotNullExpressionValue(nameView, NativeUtil.decode(8512));
            this.accountName = (TextView) nameView;
            View containerView = view.findViewById(R.id.settings_item_account);
            Intrinsics.checkNotNullExpressionValue(containerView, NativeUtil.decode(8513));
            this.accountContainer = containerView;
        }
    }
}
