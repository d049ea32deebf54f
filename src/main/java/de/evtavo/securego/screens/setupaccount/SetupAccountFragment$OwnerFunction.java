package de.evtavo.securego.screens.setupaccount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;

import x.k_2;

import x9.a_2;

import y9.i_2;

/**
 * Builds the owner for view model lookup from this fragment's own ViewModelStore, so the view
 * model lives as long as that store.
 */
public final class SetupAccountFragment$OwnerFunction extends i_2 implements a_2 {
    public final Fragment fragment;

    public SetupAccountFragment$OwnerFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Fragment fragment = this.fragment;
        k_2.i(fragment, NativeUtil.get(13629));
        ViewModelStore viewModelStore = fragment.m();
        k_2.h(viewModelStore, NativeUtil.get(13630));
        return new mb.a_2(viewModelStore, fragment);
    }
}
