/*
 * Supplies the Lazy in AppCodeFragment with its AppCodeViewModel. invoke asks the Koin instance
 * found through the fragment for a view model of that class, held in the store that storeProducer
 * builds. The qualifier, state and parameters arguments are not stored, and invoke passes null in
 * their place.
 */
package de.evtavo.securego.screens.appcode;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProducer;

    public KoinViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 state, Function0 storeProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }

    @Override
    public Object invoke() {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.storeProducer, Reflection.getOrCreateKotlinClass(AppCodeViewModel.class), null);
    }
}
