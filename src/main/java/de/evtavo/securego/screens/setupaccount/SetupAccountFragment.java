/*
 * Shows the setup-account screen with bank account, credit card and accounts transfer rows, each
 * wired to a SetupAccountClickListener chosen by index. The view model is resolved lazily through
 * SetupAccountFragment$ViewModelFunction and SetupAccountFragment$OwnerFunction. Its uiState feeds
 * a FragmentObserver, and its events reach a SetupSwitchHandler through an EventObserver. Views
 * are fetched through a per-view cache that onDestroyView empties.
 */
package de.evtavo.securego.screens.setupaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.observers.FragmentObserver;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;
import app.ui.setup.SetupAccountClickListener;
import app.ui.setup.SetupAccountViewModel;
import app.ui.setup.SetupSwitchHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import backpress.BackPressHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SetupAccountFragment extends Fragment implements BackPressHandler {
    public final Lazy viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final AppResetDialogs appResetDialogs;

    public SetupAccountFragment() {
        SetupAccountFragment$OwnerFunction ownerProducer = new SetupAccountFragment$OwnerFunction(this);
        // LazyThreadSafetyMode.NONE takes no lock, so getViewModel must stay on one thread, here
        // the main thread through lifecycle callbacks. Building only the lazy in the constructor
        // puts off the Koin lookup until the fragment is attached.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SetupAccountFragment$ViewModelFunction(this, null, null, ownerProducer, null));
        // Each fragment instance gets its own AppResetDialogs.
        appResetDialogs = new AppResetDialogs();
    }

    /**
     * The first call runs the Koin lookup, and every later call returns the instance held by the
     * lazy value.
     */
    public final SetupAccountViewModel getViewModel() {
        return (SetupAccountViewModel) this.viewModelLazy.getValue();
    }

    public static final int NO_FLAGS = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, NativeUtil.get(290));
        return inflater.inflate(R.layout.setup_account_screen, container, false);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    // Looks a view up in the fragment's view once and caches it by id
    public View findCachedViewById(int id) {
        // Only views that are found are cached, and nothing is cached while getView() is null, so the
        // lookup is repeated next time.
        View value = viewCache.get(Integer.valueOf(id));
        if (value == null) {
            if (getView() != null && (value = getView().findViewById(id)) != null)
                viewCache.put(Integer.valueOf(id), value);
        }
        return value;
    }

    // Drops the cached views
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view being destroyed, so keeping them would hand stale
        // views to the next onViewCreated.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.get(291));
        // Both observers are bound to the view lifecycle, so they are removed with the view, and a
        // recreated view does not stack duplicate observers.
        getViewModel().uiState.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(new SetupSwitchHandler(this)));
        ((ConstraintLayout) findCachedViewById(R.id.bank_account_layout)).setOnClickListener(new SetupAccountClickListener(this, 0));
        // The credit card row is only clickable when featureCreditcardEnabled is set. Otherwise
        // View.GONE hides it, and it takes no layout space.
        if (getResources().getBoolean(R.bool.featureCreditcardEnabled)) {
            ((ConstraintLayout) findCachedViewById(R.id.credit_card_layout)).setOnClickListener(new SetupAccountClickListener(this, 1));
        } else {
            ((ConstraintLayout) findCachedViewById(R.id.credit_card_layout)).setVisibility(View.GONE);
        }
        ((ConstraintLayout) findCachedViewById(R.id.accounts_transfer_layout)).setOnClickListener(new SetupAccountClickListener(this, 2));
    }
}
