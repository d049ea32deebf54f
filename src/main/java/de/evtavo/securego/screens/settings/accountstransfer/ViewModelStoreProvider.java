package de.evtavo.securego.screens.settings.accountstransfer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import strings.StringDecoder;

import x.k_2;

import x9.a_2;

import y9.i_2;

/**
 * Store supplier for the transfer code view model. The ViewModelStore is read from the fragment
 * each time b() runs, not at construction.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final Fragment $this_viewModelStore;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelStore = fragment;
    }

    @Override
    public Object b() {
        Fragment fragment = this.$this_viewModelStore;
        k_2.i(fragment, StringDecoder.decode(6029));
        ViewModelStore viewModelStore = fragment.m();
        k_2.h(viewModelStore, StringDecoder.decode(6030));
        return new mb.a_2(viewModelStore, fragment);
    }
}
