package de.evtavo.securego.screens.settings.accountstransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.evtavo.securego.wl.R;

import java.util.LinkedHashMap;
import java.util.Map;

import strings.StringDecoder;

import settings.transfer.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transfer menu with a back button and two choice rows, transfer_code_layout and
 * accounts_transfer_layout. Each gets a NavigationClickListener with its own index.
 */
public final class SettingsChooseAccountsTransferFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks a view up once and caches it by id
    public View findViewByIdCached(int i) {
        // A miss is not cached: null comes back while getView() is null or the id is absent, and the
        // lookup runs again next time.
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            Integer valueOf = Integer.valueOf(i);
            map.put(valueOf, findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(9227));
        return layoutInflater.inflate(R.layout.settings_choose_transfer_accounts_screen, viewGroup, false);
    }

    /**
     * Clearing viewCache makes later lookups resolve against the current getView() instead of reusing
     * views from an earlier layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * All three ids must exist in the inflated layout. A missing one makes findViewByIdCached
     * return null, and setOnClickListener then throws NullPointerException.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(9228));
        ((AppCompatImageButton) findViewByIdCached(R.id.settings_choose_transfer_btn_back)).setOnClickListener(new NavigationClickListener(this, 0));
        ((ConstraintLayout) findViewByIdCached(R.id.transfer_code_layout)).setOnClickListener(new NavigationClickListener(this, 1));
        ((ConstraintLayout) findViewByIdCached(R.id.accounts_transfer_layout)).setOnClickListener(new NavigationClickListener(this, 2));
    }
}
