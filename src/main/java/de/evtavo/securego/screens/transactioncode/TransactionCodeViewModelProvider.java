/*
 * Supplies TransactionCodeViewModel when TransactionCodeFragment's lazy is first read. It asks the
 * fragment's Koin container for the view model under the owner from ViewModelOwnerSupplier, so one
 * instance is reused while that ViewModelStore lives.
 */
package de.evtavo.securego.screens.transactioncode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import app.transactioncode2.TransactionCodeViewModel;

public final class TransactionCodeViewModelProvider extends Lambda implements Function0 {
    public final Fragment $context;
    public final Function0 $owner;

    @Override
    public Object invoke() {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.$context), null, null, this.$owner, Reflection.getOrCreateKotlinClass(TransactionCodeViewModel.class), null);
    }

    /**
     * Keeps only the fragment and the owner. The qualifier, state and parameters arguments are
     * ignored, and invoke passes null in their place.
     */
    public TransactionCodeViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$context = fragment;
        this.$owner = owner;
    }
}
