package banklist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import de.evtavo.securego.services.models.BankSearchItem;

import strings.StringDecoder;

/**
 * Arguments of the selected-bank screen, read from the keys the bank search writes them under
 * (de.evtavo.securego.screens.banksearch.BankItemClickHandler). NavArgsLazy finds fromBundle by
 * name.
 */
public final class BankSearchSelectedBankArgs implements NavArgs {
    public final BankSearchItem bank;
    /**
     * True when the search was opened from the settings' accounts overview.
     */
    public final Boolean fromAccounts;

    public BankSearchSelectedBankArgs(BankSearchItem bank, Boolean fromAccounts) {
        this.bank = bank;
        this.fromAccounts = fromAccounts;
    }

    public static BankSearchSelectedBankArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BankSearchSelectedBankArgs.class.getClassLoader());
        String bankKey = StringDecoder.decode(13454);
        if (!bundle.containsKey(bankKey)) {
            throw new IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue");
        }
        BankSearchItem bank = (BankSearchItem) bundle.getParcelable(bankKey);
        return new BankSearchSelectedBankArgs(bank, Boolean.valueOf(bundle.getBoolean(StringDecoder.decode(13455))));
    }
}
