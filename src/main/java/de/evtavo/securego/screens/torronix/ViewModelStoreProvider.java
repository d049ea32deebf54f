package de.evtavo.securego.screens.torronix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the owner for the view model lookup from this fragment's own ViewModelStore, so the view
 * model is scoped to the fragment.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        return new ViewModelOwner(viewModelStore, this.fragment);
    }
}
