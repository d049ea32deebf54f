package de.evtavo.securego.screens.creditcard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.Lambda;

import viewmodel.ViewModelOwner;

/**
 * Builds a new ViewModelOwner on every call, pairing the store from fragment.m() with the fragment
 * itself.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Fragment fragment = this.fragment;
      ViewModelStore store = fragment.m();
      return new ViewModelOwner(store, fragment);
   }
}
