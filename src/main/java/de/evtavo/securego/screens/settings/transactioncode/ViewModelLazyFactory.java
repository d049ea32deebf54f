package de.evtavo.securego.screens.settings.transactioncode;

import androidx.fragment.app.Fragment;

import app.transactioncode.SettingsTransactionCodeViewModel;

import fb.b_2;

import x9.a_2;

import y9.i_2;
import y9.m_2;

public final class ViewModelLazyFactory extends i_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 ownerProvider;

    /**
     * Resolves SettingsTransactionCodeViewModel for the fragment with b_2.b. The owner comes from
     * ownerProvider and every other option is passed as null.
     */
    @Override
    public Object b() {
        Fragment fragment = this.fragment;
        return b_2.b(
                fragment,
                null,
                null,
                this.ownerProvider,
                m_2.a(SettingsTransactionCodeViewModel.class),
                null
        );
    }

    public ViewModelLazyFactory(Fragment fragment, yb.a_2 qualifier, a_2 stateProvider, a_2 ownerProvider, a_2 parameterProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
