package de.evtavo.securego.screens.creditcard;

import androidx.fragment.app.Fragment;

import creditcard.CreditCardViewModel;

import functions.Function0;

import injection.KoinResolver;

import internal.Lambda;
import internal.Reflection;

import qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Function0 storeProvider;

   public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 state, Function0 storeProvider, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.storeProvider = storeProvider;
   }

   @Override
   public Object invoke() {
      // Resolves CreditCardViewModel through KoinResolver for this fragment. The owner comes from
      // storeProvider, and null is passed for the qualifier and the parameters.
      return KoinResolver.resolveViewModel(this.fragment, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(CreditCardViewModel.class), null);
   }
}
