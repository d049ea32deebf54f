package de.evtavo.securego.screens.appcode;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs the value returned by fragment.getViewModelStore() with the fragment. AppCodeFragment passes it as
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
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, fragment);
    }
}
