/*
 * Builds the accounts overview view model on demand. SettingsAccountsOverviewFragment wraps an
 * instance of this class in a Lazy, and the first getValue() runs invoke(). invoke() asks the Koin
 * container reached through the fragment for a SettingsAccountsOverviewViewModel, scoped to
 * whatever store $owner returns.
 */
package de.evtavo.securego.screens.settings.accountsoverview;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import accountsoverview.SettingsAccountsOverviewViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves SettingsAccountsOverviewViewModel for the fragment, with $owner supplying the store.
 * invoke() passes null for qualifier, state and parameters.
 */
public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_koinViewModel;
    public final Function0 $owner;

    public KoinViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 stateProducer, Function0 owner, Function0 parametersProducer) {
        super(0);
        this.$this_koinViewModel = fragment;
        this.$owner = owner;
    }

    @Override
    public Object invoke() {
        // $owner goes in as a function rather than a store. Lookups that resolve against the same
        // ViewModelStore get back the instance already held there, not a new one.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.$this_koinViewModel), null, null, this.$owner, Reflection.getOrCreateKotlinClass(SettingsAccountsOverviewViewModel.class), null);
    }
}
