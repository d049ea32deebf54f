package de.evtavo.securego.screens.appcode;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs the value returned by fragment.m() with the fragment. AppCodeFragment passes it as
 * storeProducer to KoinViewModelProvider.
 */
public final class ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        e0_2 viewModelStore = fragment.m();
        return new mb.a_2(viewModelStore, fragment);
    }
}
