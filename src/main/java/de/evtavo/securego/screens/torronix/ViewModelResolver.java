/*
 * Function0 that, each time it is invoked (here through the fragment's lazy), asks the fragment's
 * Koin instance for a TorroNixViewModel. It passes ownerProvider so that the instance is taken
 * from, or stored in, the owner's ViewModelStore.
 */
package de.evtavo.securego.screens.torronix;

import androidx.fragment.app.Fragment;

import app.torronix.TorroNixViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;

/**
 * Resolves TorroNixViewModel through Koin with the owner from ownerProvider.
 */
public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    public ViewModelResolver(Fragment fragment, Function0 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // Caching is left to the caller: repeated invokes for one owner return the instance
        // already held in its store.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(TorroNixViewModel.class), null);
    }
}
