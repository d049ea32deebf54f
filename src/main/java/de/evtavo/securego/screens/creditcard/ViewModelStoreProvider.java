package de.evtavo.securego.screens.creditcard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds a new ViewModelOwner on every call, pairing the store from fragment.getViewModelStore() with the fragment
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
      ViewModelStore store = fragment.getViewModelStore();
      return new ViewModelOwner(store, fragment);
   }
}
