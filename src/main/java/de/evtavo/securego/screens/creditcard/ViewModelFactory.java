package de.evtavo.securego.screens.creditcard;

import androidx.fragment.app.Fragment;

import creditcard.CreditCardViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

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
      // Resolves CreditCardViewModel through Koin for this fragment. The owner comes from
      // storeProvider, and null is passed for the qualifier and the parameters.
      return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(CreditCardViewModel.class), null);
   }
}
