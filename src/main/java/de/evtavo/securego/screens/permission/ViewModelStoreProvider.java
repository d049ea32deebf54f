/*
 * Gives Koin a ViewModelOwner built from the fragment's own ViewModelStore, so a view model
 * resolved through it lives as long as that fragment's store.
 */
package de.evtavo.securego.screens.permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        // The store is read on each invoke; Fragment.getViewModelStore throws if the fragment is
        // not attached at that moment.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new ViewModelOwner(viewModelStore, fragment);
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
