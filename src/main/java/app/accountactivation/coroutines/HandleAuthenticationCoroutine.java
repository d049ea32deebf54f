package app.accountactivation.coroutines;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for handleAuthentication. It holds that function's state across its three
 * suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel",
   f = "AccountActivationViewModel.kt",
   l = {119, 120, 121},
   m = "handleAuthentication"
)
public final class HandleAuthenticationCoroutine extends ContinuationImpl {
   public Object input;
   public Object authState;
   public Object sessionState;
   public int labelBits;
   public final AccountActivationViewModel viewModel;

   public HandleAuthenticationCoroutine(AccountActivationViewModel viewModel, Continuation<? super HandleAuthenticationCoroutine> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Sets the top bit (-2147483648) of labelBits before re-entering handleAuthentication with
      // this object. On this path the fragment and flag are passed as null.
      this.labelBits |= -2147483648;
      return AccountActivationViewModel.handleAuthentication(this.viewModel, null, null, this);
   }
}
