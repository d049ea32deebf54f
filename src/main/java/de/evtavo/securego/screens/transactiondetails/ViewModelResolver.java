/*
 * Supplies, as a Kotlin Function0, the TransactionDetailsViewModel for a fragment;
 * TransactionDetailsFragment keeps it in a Lazy, so invoke runs on first use.
 */
package de.evtavo.securego.screens.transactiondetails;

import androidx.fragment.app.Fragment;

import app.transactiondetails.TransactionDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $storeProvider;

    public ViewModelResolver(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 stateProvider, Function0 storeProvider, Function0 parametersProvider) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeProvider = storeProvider;
    }

    @Override
    public Object invoke() {
        // Looks the model up in the Koin instance reached from the fragment. The store provider
        // decides which ViewModelStore holds it, and no qualifier, state or parameters are given.
        return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_viewModel), null, null, this.$storeProvider, Reflection.getOrCreateKotlinClass(TransactionDetailsViewModel.class), null);
    }
}
