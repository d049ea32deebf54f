package de.evtavo.securego.screens.splashscreen;

import androidx.fragment.app.Fragment;

import injection.KoinResolver;

import viewmodel.RepoViewModel;

import x9.a_2;

import y9.i_2;
import y9.m_2;

/**
 * Resolves RepoViewModel through Koin with the owner producer. The qualifier, extras and
 * parameters are accepted but neither stored nor passed on.
 */
public final class SplashScreenFragment$ViewModelFunction extends i_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 ownerProducer;

    public SplashScreenFragment$ViewModelFunction(Fragment fragment, yb.a_2 qualifier, a_2 extras, a_2 ownerProducer, a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        return KoinResolver.resolveViewModel(fragment, null, null, ownerProducer, m_2.a(RepoViewModel.class), null);
    }
}
