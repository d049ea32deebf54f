package app.accountactivation.coroutines;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;

import r9.d_2;

import t9.c_2;

/**
 * Continuation for handleAuthentication. It holds that function's state across its three
 * suspension points.
 */
@t9.e_2(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel",
   f = "AccountActivationViewModel.kt",
   l = {119, 120, 121},
   m = "handleAuthentication"
)
public final class HandleAuthenticationCoroutine extends c_2 {
   public Object input;
   public Object authState;
   public Object sessionState;
   public int labelBits;
   public final AccountActivationViewModel viewModel;

   public HandleAuthenticationCoroutine(AccountActivationViewModel viewModel, d_2<? super HandleAuthenticationCoroutine> continuation) {
      super((d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object l(Object input) {
      this.input = input;
      // Sets the top bit (-2147483648) of labelBits before re-entering handleAuthentication with
      // this object. On this path the fragment and flag are passed as null.
      this.labelBits |= -2147483648;
      return AccountActivationViewModel.handleAuthentication(this.viewModel, null, null, this);
   }
}
