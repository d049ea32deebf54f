/*
 * Shows the bank chosen on the search screen and sets up the follow-up button. The bank and the
 * fromAccounts flag come from navigation arguments that navArgs parses lazily, reading the Bundle
 * through ArgsSupplier. onViewCreated fills in the name, BIC and BLZ. It then picks the button
 * text and the BankActionListener case from whether the bank participates and, if it does not,
 * whether fromAccounts is true. fromAccounts also picks the context title.
 */
package de.evtavo.securego.screens.banksearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.platform.helpers.AppResetDialogs;

import banklist.BankActionListener;
import banklist.BankSearchSelectedBankArgs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import strings.StringDecoder;

public final class BankSearchSelectedBankFragment extends Fragment {
    /**
     * Copied from the arguments in onViewCreated and may be null; the checks below treat only
     * Boolean.TRUE as true.
     */
    public Boolean fromAccounts;
    public final AppResetDialogs appResetDialogs = new AppResetDialogs();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final int DEFAULT_FLAG = 0;
    /**
     * Parsed on the first getValue; if the fragment has no arguments at that point, ArgsSupplier
     * throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BankSearchSelectedBankArgs.class), new ArgsSupplier(this));

    /**
     * Works like the lookup cache in BankSearchFragment: it returns null without caching when
     * there is no root view or no matching id.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so that a recreated view is looked up again.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(139));
        return inflater.inflate(R.layout.bank_search_selected_bank_screen, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(140));
        ((TextView) findViewCached(R.id.textView_banksearch_selected_bank_bankname)).setText(getArgs().bank.getBankname());
        ((TextView) findViewCached(R.id.textView_banksearch_selected_bank_bic)).setText(getString(R.string.bank_bic, getArgs().bank.getBic()));
        ((TextView) findViewCached(R.id.textView_banksearch_selected_bank_bankleitzahl)).setText(getString(R.string.bank_blz, getArgs().bank.getBlz()));
        // Must be set before the branches below, which read it.
        this.fromAccounts = getArgs().fromAccounts;
        // A participating bank always gets listener case 1 and the request-code hint text,
        // whatever fromAccounts is.
        if (getArgs().bank.getParticipatingSecureGoPlus()) {
            ((TextView) findViewCached(R.id.bank_participation)).setText(getString(R.string.bank_participates));
            ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setText(getString(R.string.setup_account_choose_request_code_hint));
            ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setOnClickListener(new BankActionListener(this, 1));
        } else {
            ((TextView) findViewCached(R.id.bank_participation)).setText(getString(R.string.bank_not_participates, getString(R.string.app_descriptive_name)));
            // For other banks, fromAccounts TRUE pairs case 2 with the back-to-accounts text,
            // while false or null pairs case 3 with the back-to-setup text.
            if (Intrinsics.areEqual(this.fromAccounts, Boolean.TRUE)) {
                ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setOnClickListener(new BankActionListener(this, 2));
                ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setText(getString(R.string.btn_back_to_accounts));
            } else {
                ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setOnClickListener(new BankActionListener(this, 3));
                ((MaterialButton) findViewCached(R.id.btn_login_banksearch)).setText(getString(R.string.btn_back_to_setup));
            }
        }
        ((AppCompatImageButton) findViewCached(R.id.btn_back)).setOnClickListener(new BankActionListener(this, 0));
        ((TextView) findViewCached(R.id.context_title)).setText(Intrinsics.areEqual(this.fromAccounts, Boolean.TRUE) ? getString(R.string.app_descriptive_name) : getString(R.string.context_title_setup));
    }

    /**
     * Returns the parsed arguments held by navArgs; the first call triggers the parsing.
     */
    public final BankSearchSelectedBankArgs getArgs() {
        return (BankSearchSelectedBankArgs) this.navArgs.getValue();
    }
}
