package de.evtavo.securego.screens.settings.transactioncode;

import app.crash.NativeUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import x.k_2;

import x9.a_2;

import y9.i_2;

/**
 * Builds a new mb.a_2 from the fragment's own store on every call. The view model is therefore
 * held by this fragment's store.
 */
public final class ViewModelOwnerProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        Fragment fragment = this.fragment;
        k_2.i(fragment, NativeUtil.decode(16157));
        e0_2 viewModelStore = fragment.m();
        k_2.h(viewModelStore, NativeUtil.decode(16158));
        return new mb.a_2(viewModelStore, fragment);
    }

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
