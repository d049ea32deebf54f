/*
 * Resolves BankSearchViewModel from the fragment's Koin container when invoked, using the owner
 * function to choose the ViewModelStore that holds it.
 */
package de.evtavo.securego.screens.banksearch;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import banklist.BankSearchViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $owner;

    /**
     * Only the fragment and the owner are kept; the qualifier, state and parameters arguments are
     * dropped, and invoke passes null in their place.
     */
    public KoinViewModelSupplier(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$owner = owner;
    }

    @Override
    public Object invoke() {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.$this_viewModel), null, null, this.$owner, Reflection.getOrCreateKotlinClass(BankSearchViewModel.class), null);
    }
}
