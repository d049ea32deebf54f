package de.evtavo.securego.screens.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;

import x.k_2;

import x9.a_2;

import y9.i_2;

/**
 * Pairs the fragment's ViewModelStore with the fragment itself as owner, for resolving the
 * settings view model.
 */
public final class SettingsFragmentOwnerProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object b() {

        Fragment owner = this.fragment;
        k_2.i(owner, NativeUtil.get(2375));
        ViewModelStore store = owner.m();
        k_2.h(store, NativeUtil.get(2376));
        return new mb.a_2(store, owner);

    }

    public SettingsFragmentOwnerProvider(final Fragment fragment) {

        super(0);
        this.fragment = fragment;

    }
}
