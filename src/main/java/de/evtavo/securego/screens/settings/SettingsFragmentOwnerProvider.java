/*
 * Supplies the Koin ViewModelOwner for SettingsFragment's view model: each invoke() pairs the
 * fragment's own ViewModelStore with the fragment, so the view model is kept in that fragment's
 * store. SettingsFragment passes it to SettingsFragmentViewModelLazy as the owner producer.
 */
package de.evtavo.securego.screens.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {

        Fragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, NativeUtil.get(2375));
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, NativeUtil.get(2376));
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, owner);

    }

    public SettingsFragmentOwnerProvider(final Fragment fragment) {

        super(0);
        this.fragment = fragment;

    }
}
