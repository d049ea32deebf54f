/*
 * Lists the user's bank accounts in settings and turns user actions into navigation to other
 * screens. The view model is resolved lazily on the first getViewModel() call. onCreateView sets
 * the Loading state. onViewCreated hands the view model the biometric dialog texts, starts
 * refreshBankAccounts, wires the buttons, the list and swipe-to-refresh, and then observes
 * viewState and navigation. A tapped account comes back through dispatch as an OpenAccount target,
 * which the navigation observer turns into a NavController call. Views are reached through
 * findViewByIdCached, whose cache onDestroyView empties.
 */
package de.evtavo.securego.screens.settings.accountsoverview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.transactioncode.UseCase;
import de.evtavo.securego.services.models.BankAccount;
import de.evtavo.securego.wl.R;

import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;

import app.observers.FragmentObserver;
import listeners.RefreshListener;

import kotlin.LazyThreadSafetyMode;

import accountsoverview.AccountsAdapter;
import accountsoverview.SettingsAccountsOverviewViewModel;
import accountsoverview.SettingsClickListener;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class SettingsAccountsOverviewFragment extends Fragment implements AccountsAdapter.OnAccountSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public String code;
    /**
     * Set in onViewCreated and read back from the field straight away, so it is only non-null
     * after the view has been created.
     */
    public AccountsAdapter adapter;
    /**
     * Maps a view id to the view found in the current layout. Entries are valid only until
     * onDestroyView clears them.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final AppResetDialogs appResetDialogs;
    /**
     * LazyThreadSafetyMode.NONE means no locking, so the first read is expected on one thread, the
     * main thread here. That first read runs KoinViewModelProvider.
     */
    public final kotlin.Lazy viewModel$delegate;

    @Override
    public void dispatch(AccountsAdapter.AccountsAction accountsAction) {
        // The cast below accepts only AccountSelected actions; any other AccountsAction subtype
        // ends in a ClassCastException.
        SettingsAccountsOverviewViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // The account goes into an OpenAccount target. The NavigationHandler built in
        // onViewCreated turns that target into navigation to the account detail screen, with the
        // account in the arguments.
        viewModel.mutableNavigation.setValue(new Event<>(new SettingsAccountsOverviewViewModel.Navigation.OpenAccount(((AccountsAdapter.AccountsAction.AccountSelected) accountsAction).account)));
    }

    // Looks a view up once and caches it by id
    public View findViewByIdCached(int i) {
        // A miss is not cached: null comes back while getView() is null or the id is absent, and the
        // lookup runs again on the next call.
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

    /**
     * The first call performs the Koin lookup, and every later call returns the instance the Lazy
     * already holds.
     */
    public final SettingsAccountsOverviewViewModel getViewModel() {
        return (SettingsAccountsOverviewViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(1787));
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Loading is in place before the layout exists. The viewState observer added in
        // onViewCreated therefore starts from the loading state, because LiveData hands a new
        // observer its latest value.
        getViewModel().mutableViewState.setValue(SettingsAccountsOverviewViewModel.ViewState.Loading.INSTANCE);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.settings_accounts_overview_screen, viewGroup, false);
    }

    /**
     * Clearing viewCache makes later lookups resolve against the current getView() instead of returning
     * views from an earlier layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(1788));
        // The two localized biometric dialog strings are stored on the view model before
        // refreshBankAccounts(activity) is called. They are in place before the refresh starts.
        SettingsAccountsOverviewViewModel viewModel = getViewModel();
        String title = getString(R.string.auth_biometric_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(1789));
        String cancelText = getString(R.string.biometric_dialog_cancelButtonText);
        Intrinsics.checkNotNullExpressionValue(cancelText, StringDecoder.decode(1790));
        FragmentActivity activity = requireActivity();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(1791));
        Intrinsics.checkNotNullParameter(cancelText, StringDecoder.decode(1792));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(1793));
        viewModel.migrationId = title;
        viewModel.migrationKey = cancelText;
        viewModel.refreshBankAccounts(activity);
        ((AppCompatImageButton) findViewByIdCached(R.id.settings_accounts_btn_back)).setOnClickListener(new SettingsClickListener(this, 0));
        ((MaterialButton) findViewByIdCached(R.id.settings_accounts_add_account)).setOnClickListener(new SettingsClickListener(this, 1));
        requireContext();
        // Orientation 1 is vertical, and false keeps the normal, non-reversed item order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ((RecyclerView) findViewByIdCached(R.id.settings_accounts_listview)).setLayoutManager(linearLayoutManager);
        // The fragment itself is the adapter's OnAccountSelectedListener, so list taps arrive in
        // dispatch.
        this.adapter = new AccountsAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(R.id.settings_accounts_listview);
        AccountsAdapter accountsAdapter = this.adapter;
        // The field is read back after being assigned; the null branch always throws.
        if (accountsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(1794));
            throw null;
        }
        recyclerView.setAdapter(accountsAdapter);
        ((SwipeRefreshLayout) findViewByIdCached(R.id.settings_accounts_swiperefresh)).setOnRefreshListener(new RefreshListener(this));
        // Observers tied to getViewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        getViewModel().viewState.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        LiveData navigation = getViewModel().navigation;
        LifecycleOwner owner = getViewLifecycleOwner();

        // Opens the screen that belongs to each navigation event
        final class NavigationHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                SettingsAccountsOverviewViewModel.Navigation target = (SettingsAccountsOverviewViewModel.Navigation) o;
                Intrinsics.checkNotNullParameter(target, StringDecoder.decode(6860));
                // Opens the activation chooser screen with a single boolean argument set to true.
                if (target instanceof SettingsAccountsOverviewViewModel.Navigation.Unused) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsAccountsOverviewFragment.this);
                    Bundle args = new Bundle();
                    args.putBoolean(StringDecoder.decode(10799), true);
                    navController.navigate(R.id.action_settingsAccountsOverviewFragment_to_setupAccountChooseActivationFragment, args);
                } else {
                    boolean isDismissed = target instanceof SettingsAccountsOverviewViewModel.Navigation.Dismissed;
                    // Used only in the exception text when an argument type can be neither
                    // parcelled nor serialized.
                    String messageSuffix = StringDecoder.decode(6862);
                    if (isDismissed) {
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsAccountsOverviewFragment.this);
                        // The MessageUseCase carries the action id that leads from the transaction
                        // code screen back to this screen.
                        UseCase.MessageUseCase useCase = new UseCase.MessageUseCase(R.id.action_transactionCodeFragment_to_settingsAccountsOverviewFragment);
                        String key = StringDecoder.decode(10789);
                        Intrinsics.checkNotNullParameter(useCase, key);
                        Intrinsics.checkNotNullParameter(useCase, key);
                        Bundle args = new Bundle();
                        // UseCase is put as a Parcelable if it implements Parcelable, and as a
                        // Serializable otherwise. If it implements neither, an
                        // UnsupportedOperationException naming the class is thrown before any
                        // navigation happens.
                        if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                            args.putParcelable(key, useCase);
                        } else {
                            if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), messageSuffix));
                            }
                            args.putSerializable(key, (Serializable) (Object) useCase);
                        }
                        navController.navigate(R.id.action_settingsAccountsOverviewFragment_to_transactionCodeFragment, args);
                    } else if (target instanceof SettingsAccountsOverviewViewModel.Navigation.OpenAccount) {
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsAccountsOverviewFragment.this);
                        BankAccount account = ((SettingsAccountsOverviewViewModel.Navigation.OpenAccount) target).account;
                        String key = StringDecoder.decode(3433);
                        Intrinsics.checkNotNullParameter(account, key);
                        Intrinsics.checkNotNullParameter(account, key);
                        Bundle args = new Bundle();
                        // Same type choice as above for the BankAccount passed to the account
                        // detail screen.
                        if (Parcelable.class.isAssignableFrom(BankAccount.class)) {
                            args.putParcelable(key, (Parcelable) (Object) account);
                        } else {
                            if (!Serializable.class.isAssignableFrom(BankAccount.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccount.class.getName(), messageSuffix));
                            }
                            args.putSerializable(key, account);
                        }
                        navController.navigate(R.id.action_settingsAccountsOverviewFragment_to_settingsAccountDetailFragment, args);
                    }
                }
                // Any other Navigation subtype falls through without navigating.
                return kotlin.Unit.INSTANCE;
            }

            public NavigationHandler() {
                super(1);
            }
        }
        NavigationHandler navigationHandler = new NavigationHandler();
        // Registered against the view lifecycle, like the viewState observer, so navigation only
        // runs while the view exists.
        navigation.observe(owner, new EventObserver<>(navigationHandler));
        ((MaterialButton) findViewByIdCached(R.id.settings_accounts_migrate)).setOnClickListener(new SettingsClickListener(this, 2));
    }

    /**
     * The given appResetDialogs is kept in a field. getViewModel returns what viewModel$delegate
     * yields from KoinViewModelProvider, whose store comes from this fragment through
     * ViewModelStoreProvider.
     */
    public SettingsAccountsOverviewFragment(AppResetDialogs appResetDialogs) {
        Intrinsics.checkNotNullParameter(appResetDialogs, StringDecoder.decode(1786));
        this.appResetDialogs = appResetDialogs;
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // Only storeProvider is passed as the owner; the qualifier, state and parameter producers
        // are null.
        this.viewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, null, null, storeProvider, null));
    }
}
