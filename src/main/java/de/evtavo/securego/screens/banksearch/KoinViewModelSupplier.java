package de.evtavo.securego.screens.banksearch;

import androidx.fragment.app.Fragment;

import injection.KoinResolver;

import banklist.BankSearchViewModel;

import qualifiers.Qualifier;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

public final class KoinViewModelSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $owner;

    public KoinViewModelSupplier(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$owner = owner;
    }

    @Override
    public Object invoke() {
        return KoinResolver.resolve(this.$this_viewModel, null, null, this.$owner, Reflection.getOrCreateKotlinClass(BankSearchViewModel.class), null);
    }
}
