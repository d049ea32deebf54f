/*
 * Gives OverviewViewModelResolver a Koin ViewModelOwner built from the fragment's own
 * ViewModelStore, so BelviVexViewModel is kept per fragment.
 */
package de.evtavo.securego.screens.belvivex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverviewStoreProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public OverviewStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.$fragment;
        // Read on each invoke, so the fragment must be attached at that point.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, fragment);
    }
}
