/*
 * Produces, when invoked, a Koin ViewModelOwner built from the given fragment's ViewModelStore and
 * the fragment itself, for the lazy view model setup of SettingsAppCodeActivateFragment.
 */
package de.evtavo.securego.screens.settings.appcode;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsAppCodeActivateFragmentScopeInit extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsAppCodeActivateFragmentScopeInit(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment owner = this.fragment;
        // getViewModelStore throws while the fragment is not attached, so invoke must only run
        // after attachment.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, owner);
    }
}
