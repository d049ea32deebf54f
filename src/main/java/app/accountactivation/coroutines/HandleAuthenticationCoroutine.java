/*
 * Holds the suspension state for AccountActivationViewModel.handleAuthentication. When the awaited
 * step completes, invokeSuspend stores the value in result. It then calls handleAuthentication
 * again, with this object as its continuation and this$0 as the view model.
 */
package app.accountactivation.coroutines;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel",
   f = "AccountActivationViewModel.kt",
   l = {119, 120, 121},
   m = "handleAuthentication"
)
public final class HandleAuthenticationCoroutine extends ContinuationImpl {
   // Filled by invokeSuspend with the value or failure of the step that resumed this object, ready
   // for the re-entered handleAuthentication.
   public Object result;
   public Object viewModel;
   public Object activity;
   public int label;
   public final AccountActivationViewModel this$0;

   public HandleAuthenticationCoroutine(AccountActivationViewModel viewModel, Continuation<? super HandleAuthenticationCoroutine> continuation) {
      super((Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.result = input;
      // Sets the top bit (-2147483648) of label before re-entering handleAuthentication with
      // this object. On this path the fragment and flag are passed as null.
      this.label |= -2147483648;
      return AccountActivationViewModel.handleAuthentication(this.this$0, null, null, this);
   }
}
