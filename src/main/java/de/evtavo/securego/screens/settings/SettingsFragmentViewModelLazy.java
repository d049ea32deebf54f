package de.evtavo.securego.screens.settings;

import androidx.fragment.app.Fragment;

import fb.b_2;

import settingsui.SettingsViewModel;

import x9.a_2;

import y9.i_2;
import y9.m_2;

/**
 * Resolves SettingsViewModel for the fragment, taking the store owner from ownerProducer. Every
 * b() call performs the lookup again.
 */
public final class SettingsFragmentViewModelLazy extends i_2 implements a_2 {

    public final Fragment fragment;
    public final a_2 ownerProducer;

    @Override
    public Object b() {
        return b_2.b(this.fragment, null, null, this.ownerProducer, m_2.a(SettingsViewModel.class), null);
    }


    public SettingsFragmentViewModelLazy(final Fragment fragment, final yb.a_2 qualifier, final a_2 function0, final a_2 ownerProducer, final a_2 function2) {

        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;

    }
}
