/*
 * Shows the settings list built from the settings XML resource and ties its entries to a
 * SettingsViewModel scoped to this fragment. onCreatePreferences builds the preference tree.
 * onCreateView seeds the view model's info state from the repository's auto-lock value.
 * onViewCreated attaches numbered SettingsPreferenceListener instances to entries found by key,
 * fills two text summaries and starts observing the view model, whose navigation events become
 * NavController moves to the app-code, app-code activation or transaction-code screens.
 */
package de.evtavo.securego.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.navigation.NavController;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import de.evtavo.securego.screens.settings.info.TextPreference;
import de.evtavo.securego.screens.transactioncode.UseCase;

import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;
import app.keystore.PrefsStore;
import app.screens.FragmentClickListener;
import app.crash.NativeUtil;
import app.transfer.NavigationHelper;
import app.observers.FragmentObserver;
import ui.settings.SettingsPreferenceListener;
import ui.settings.SettingsViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE;

    public static final int REQUEST_CODE = 0;

    /**
     * Supplied through the constructor and required to be non-null; onViewCreated reads its stored
     * value into one text preference's summary.
     */
    public final PrefsStore prefsStore;

    /**
     * Filled lazily by findViewCached and emptied in onDestroyView(), so cached views are dropped together
     * with the view they came from.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final AppResetDialogs appResetDialogs;

    /**
     * Created with LazyThreadSafetyMode.NONE, so the first getValue() runs
     * SettingsFragmentViewModelLazy once and later calls return the same instance without locking,
     * which relies on access from a single thread.
     */
    public final kotlin.Lazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    // Looks a view up once in the fragment's root view and caches it by id.
    public View findViewCached(final int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View value;
        // Only hits are cached: a missing id, or a call while getView() is null (before
        // onCreateView or after onDestroyView), returns null and is searched again on the next
        // call.
        if ((value = viewCache.get(id)) == null) {
            final View root = this.getView();
            if (root != null) {
                final View found = root.findViewById(id);
                value = found;
                if (found != null) {
                    viewCache.put(id, found);
                    value = found;
                }
            } else {
                value = null;
            }
        }
        return value;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeUtil.get(9721));
        // The first getViewModel() call resolves the view model here, and the repository's current
        // autoLock value is copied into settingsInfoState before the superclass builds the list
        // view.
        final SettingsViewModel viewModel = getViewModel();
        viewModel.settingsInfoState.setValue(viewModel.settingsRepository.state.autoLock);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.get(9722));
        super.onViewCreated(view, bundle);
        ((TextView)this.findViewCached(de.evtavo.securego.wl.R.id.settings_title)).setText((CharSequence)this.getString(de.evtavo.securego.wl.R.string.settings_title));
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton)this.findViewCached(de.evtavo.securego.wl.R.id.btn_back);
        appCompatImageButton.setOnClickListener(new FragmentClickListener(this));
        // Always null; it is the result of the last lookup when no preference screen is set.
        Preference missing = null;
        // The credit-card entry gets its click listener only when the featureCreditcardEnabled
        // boolean resource is true.
        if (this.getResources().getBoolean(de.evtavo.securego.wl.R.bool.featureCreditcardEnabled)) {
            // Every lookup below has the same shape: with no preference screen set, or no
            // preference under the key, the entry is skipped silently; otherwise it gets a
            // SettingsPreferenceListener whose integer argument tells the instances apart (2 here,
            // then 3 through 10, then 0 and 1).
            final PreferenceGroup group1 = this.getPreferenceScreen();
            Preference found1;
            if (group1 == null) {
                found1 = null;
            }
            else {
                found1 = group1.findPreference(NativeUtil.get(9723));
            }
            final Preference preference = found1;
            if (preference != null) {
                preference.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 2));
            }
        }
        final PreferenceGroup group2 = this.getPreferenceScreen();
        Preference found2;
        if (group2 == null) {
            found2 = null;
        }
        else {
            found2 = group2.findPreference(NativeUtil.get(9724));
        }
        final Preference preference2 = found2;
        if (preference2 != null) {
            preference2.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 3));
        }
        final PreferenceGroup group3 = this.getPreferenceScreen();
        Preference found3;
        if (group3 == null) {
            found3 = null;
        }
        else {
            found3 = group3.findPreference(NativeUtil.get(9725));
        }
        final Preference preference3 = found3;
        if (preference3 != null) {
            preference3.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 4));
        }
        final PreferenceGroup group4 = this.getPreferenceScreen();
        Preference found4;
        if (group4 == null) {
            found4 = null;
        }
        else {
            found4 = group4.findPreference(NativeUtil.get(9726));
        }
        final Preference preference4 = found4;
        if (preference4 != null) {
            preference4.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 5));
        }
        final PreferenceGroup group5 = this.getPreferenceScreen();
        Preference found5;
        if (group5 == null) {
            found5 = null;
        }
        else {
            found5 = group5.findPreference(NativeUtil.get(9727));
        }
        final Preference preference5 = found5;
        if (preference5 != null) {
            preference5.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 6));
        }
        final PreferenceGroup group6 = this.getPreferenceScreen();
        Preference found6;
        if (group6 == null) {
            found6 = null;
        }
        else {
            found6 = group6.findPreference(NativeUtil.get(9728));
        }
        // The preference under this key must be a SwitchPreferenceCompat or the cast throws
        // ClassCastException; it gets a change listener (code 7) instead of a click listener, and
        // the same reference is later passed to the credit-card state observer.
        final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat)found6;
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.setOnPreferenceChangeListener(new SettingsPreferenceListener((SettingsFragment)this, 7));
        }
        final PreferenceGroup group7 = this.getPreferenceScreen();
        Preference found7;
        if (group7 == null) {
            found7 = null;
        }
        else {
            found7 = group7.findPreference(NativeUtil.get(9729));
        }
        final Preference preference6 = found7;
        if (preference6 != null) {
            preference6.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 8));
        }
        final PreferenceGroup group8 = this.getPreferenceScreen();
        Preference found8;
        if (group8 == null) {
            found8 = null;
        }
        else {
            found8 = group8.findPreference(NativeUtil.get(9730));
        }
        final Preference preference7 = found8;
        if (preference7 != null) {
            preference7.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 9));
        }
        final PreferenceGroup group9 = this.getPreferenceScreen();
        Preference found9;
        if (group9 == null) {
            found9 = null;
        }
        else {
            found9 = group9.findPreference(NativeUtil.get(9731));
        }
        final Preference preference8 = found9;
        if (preference8 != null) {
            preference8.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 10));
        }
        final PreferenceGroup group10 = this.getPreferenceScreen();
        Preference found10;
        if (group10 == null) {
            found10 = null;
        }
        else {
            found10 = group10.findPreference(NativeUtil.get(9732));
        }
        final Preference preference9 = found10;
        if (preference9 != null) {
            preference9.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 0));
        }
        final PreferenceGroup group11 = this.getPreferenceScreen();
        Preference found11;
        if (group11 == null) {
            found11 = null;
        }
        else {
            found11 = group11.findPreference(NativeUtil.get(9733));
        }
        final Preference preference10 = found11;
        if (preference10 != null) {
            preference10.setOnPreferenceClickListener(new SettingsPreferenceListener((SettingsFragment)this, 1));
        }
        final PreferenceGroup group12 = this.getPreferenceScreen();
        Preference found12;
        if (group12 == null) {
            found12 = null;
        }
        else {
            found12 = group12.findPreference(NativeUtil.get(9734));
        }
        // Must be a TextPreference; its summaryText is set to the string NativeUtil returns for
        // this entry.
        final TextPreference textPreference = (TextPreference)found12;
        if (textPreference != null) {
            textPreference.summaryText = NativeUtil.get(9735);
        }
        final PreferenceGroup group13 = this.getPreferenceScreen();
        Preference found13;
        if (group13 != null) {
            found13 = group13.findPreference(NativeUtil.get(9736));
        }
        else {
            found13 = missing;
        }
        final TextPreference textPreference2 = (TextPreference)found13;
        if (textPreference2 != null) {
            // The store's value is read once here, so a later change in the store shows only after
            // the view is created again.
            textPreference2.summaryText = this.prefsStore.getStoredValue();
        }
        // Every observer here uses the view lifecycle owner, so it stops when the view is
        // destroyed and a recreated view registers fresh ones instead of piling up duplicates.
        this.getViewModel().settingsInfo.observe(this.getViewLifecycleOwner(), new FragmentObserver(this));

        // Opens the screen that belongs to each navigation event of the view model.
        final class NavigationEventHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                SettingsViewModel.NavigationEvent event = (SettingsViewModel.NavigationEvent) o;
                Intrinsics.checkNotNullParameter(event, NativeUtil.get(2319));
                // Events of any other type match no branch and are ignored; the handler returns
                // Unit in every case.
                if (event instanceof SettingsViewModel.NavigationEvent.OpenAppCode) {
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsFragment.this);
                    Bundle arguments = new Bundle();
                    // The app-code destination receives a single boolean flag, set to true.
                    arguments.putBoolean(NativeUtil.get(10409), true);
                    controller.navigate(de.evtavo.securego.wl.R.id.action_settingsFragment_to_AppCodeFragment, arguments);
                } else if (event instanceof SettingsViewModel.NavigationEvent.OpenAppCodeActivation) {
                    // Activation goes through NavigationHelper with no arguments, unlike the other
                    // two branches, which call NavController.navigate directly.
                    NavigationHelper.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(SettingsFragment.this),
                            de.evtavo.securego.wl.R.id.action_settingsFragment_to_settingsAppCodeActivateFragment);
                } else if (event instanceof SettingsViewModel.NavigationEvent.OpenTransactionCode) {
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(SettingsFragment.this);
                    // The transaction-code screen always receives DefaultUseCase from here.
                    UseCase.DefaultUseCase useCase = UseCase.DefaultUseCase.INSTANCE;
                    String key = NativeUtil.get(10789);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Intrinsics.checkNotNullParameter(useCase, key);
                    Bundle arguments = new Bundle();
                    // The Bundle writer is chosen by the declared type UseCase: putParcelable if
                    // it implements Parcelable, otherwise putSerializable if it implements
                    // Serializable; with neither, navigation stops with
                    // UnsupportedOperationException naming the class.
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        arguments.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.get(2322)));
                        }
                        arguments.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    controller.navigate(de.evtavo.securego.wl.R.id.action_settingsFragment_to_transactionCodeFragment,
                            arguments);
                }
                return Unit.INSTANCE;
            }

            public NavigationEventHandler() {
                super(1);
            }
        }
        this.getViewModel().navigationEvents.observe(this.getViewLifecycleOwner(), new EventObserver<>(new NavigationEventHandler()));
        this.getViewModel().creditCardState.observe(this.getViewLifecycleOwner(), new FragmentObserver(switchPreferenceCompat));
    }

    /**
     * Requires a non-null PrefsStore; no view model is resolved here, since the lazy and its owner
     * provider only capture this fragment until the first getViewModel() call.
     */
    public SettingsFragment(final PrefsStore prefsStore) {
        super();
        Intrinsics.checkNotNullParameter(prefsStore, NativeUtil.get(9717));
        this.prefsStore = prefsStore;
        // The owner provider points the view model at this fragment's own ViewModelStore, so the
        // instance lives as long as the fragment.
        final SettingsFragmentOwnerProvider settingsFragmentOwnerProvider = new SettingsFragmentOwnerProvider(this);
        this.viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SettingsFragmentViewModelLazy(this, null, null, settingsFragmentOwnerProvider, null));
        this.appResetDialogs = new AppResetDialogs();
    }

    public final SettingsViewModel getViewModel() {
        // Resolves on first use; before the fragment is attached, asking it for its ViewModelStore
        // throws IllegalStateException.
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreatePreferences(final Bundle bundle, final String rootKey) {
        final PreferenceManager manager = this.getPreferenceManager();
        if (manager == null) {
            // Without a PreferenceManager there is nothing to inflate into, so the method fails at
            // once.
            throw new RuntimeException(NativeUtil.get(9720));
        }
        final Context context = this.getContext();
        // The XML root must be a PreferenceScreen; inflateFromResource throws otherwise.
        final PreferenceScreen screen = manager.inflateFromResource(context, de.evtavo.securego.wl.R.xml.settings, null);
        Preference root = screen;
        // A non-null rootKey narrows the display to the nested screen with that key; a key that
        // finds nothing also throws IllegalArgumentException, because null fails the instanceof
        // test just like a non-screen preference.
        if (rootKey != null) {
            root = screen.findPreference(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(NativeUtil.get(9718) + rootKey + NativeUtil.get(9719));
            }
        }
        final PreferenceScreen target = (PreferenceScreen) root;
        // Setting the same screen again skips rebinding; a different screen is bound once the
        // fragment is ready.
        this.setPreferenceScreen(target);
    }
}
