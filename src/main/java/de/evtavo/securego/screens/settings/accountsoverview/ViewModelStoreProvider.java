package de.evtavo.securego.screens.settings.accountsoverview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Store supplier for this fragment's view model. The ViewModelStore is read from the fragment each
 * time invoke() runs, not captured at construction.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModelStore;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelStore = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.$this_viewModelStore;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(6876));
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(6877));
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, fragment);
    }
}
