package de.evtavo.securego.screens.settings.accountdetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;

import x.k_2;

import x9.a_2;

import y9.i_2;

/**
 * Pairs the fragment's ViewModelStore with the fragment itself as owner, for resolving the account
 * details view model.
 */
public final class AccountDetailsOwnerProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object b() {

        Fragment owner = this.fragment;
        k_2.i(owner, NativeUtil.get(767));
        ViewModelStore store = owner.m();
        k_2.h(store, NativeUtil.get(768));
        return new mb.a_2(store, owner);

    }

    public AccountDetailsOwnerProvider(final Fragment fragment) {

        super(0);
        this.fragment = fragment;

    }
}
