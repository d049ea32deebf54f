package de.evtavo.securego.screens.settings.accountstransfer;

import androidx.fragment.app.Fragment;

import fb.b_2;

import settings.transfer.AccountsTransferCodeViewModel;

import x9.a_2;

import y9.i_2;
import y9.m_2;

/**
 * Resolves AccountsTransferCodeViewModel for the fragment, with $owner supplying the store. b()
 * passes null for qualifier, state and parameters.
 */
public final class KoinViewModelProvider extends i_2 implements a_2 {
    public final Fragment $this_koinViewModel;
    public final a_2 $owner;

    public KoinViewModelProvider(Fragment fragment, yb.a_2 qualifier, a_2 stateProducer, a_2 owner, a_2 parametersProducer) {
        super(0);
        this.$this_koinViewModel = fragment;
        this.$owner = owner;
    }

    @Override
    public Object b() {
        return b_2.b(this.$this_koinViewModel, null, null, this.$owner, m_2.a(AccountsTransferCodeViewModel.class), null);
    }
}
