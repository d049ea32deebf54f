package de.evtavo.securego.screens.tan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds Koin's ViewModelOwner from the fragment and the ViewModelStore returned by getViewModelStore(). The view
 * model is stored and reused under that owner.
 */
public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public ViewModelOwner invoke() {
        Fragment fragment = this.fragment;
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new ViewModelOwner(viewModelStore, fragment);
    }

    public ViewModelOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
