/*
 * Runs the view-created step as a suspendable state machine: it awaits
 * AccountActivationViewModel.handleAuthentication with the fragment and the authenticated flag,
 * then sets the view model's state to Ready. There is one suspension point, so label is 0 on first
 * entry and 1 when resumed. invoke and create each build a fresh instance that starts at 0.
 */
package app.accountactivation.coroutines;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.crash.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel$viewCreated$1",
   f = "AccountActivationViewModel.kt",
   l = 86,
   m = "invokeSuspend"
)
public final class ViewCreatedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final AccountActivationViewModel viewModel;
   public final FragmentActivity fragment;
   public final Boolean authenticated;

   @Override
   public Object invoke(Object first, Object second) {
      CoroutineScope scope = (CoroutineScope) first;
      Continuation continuation = (Continuation) second;
      // The scope argument is unused. The fresh instance copies the captured view model, fragment
      // and flag.
      return new ViewCreatedCoroutine(this.viewModel, this.fragment, this.authenticated, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         AccountActivationViewModel viewModel = this.viewModel;
         FragmentActivity fragment = this.fragment;
         Boolean authenticated = this.authenticated;
         // Set before the call so that a suspended handleAuthentication resumes in case 1.
         this.label = 1;
         if (AccountActivationViewModel.handleAuthentication(viewModel, fragment, authenticated, this) == state) {
            return state;
         }
         break;
      case 1:
         // Rethrows a failure from handleAuthentication, so Ready is not set when authentication
         // ends in an exception.
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Any label other than 0 or 1 is rejected.
         throw new IllegalStateException(StringDecoder.decode(1059));
      }

      // Reached both when handleAuthentication returns directly and after it resumes; its return
      // value is discarded.
      this.viewModel.mutableState.setValue(AccountActivationViewModel.ActivationState.Ready.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }

   public ViewCreatedCoroutine(AccountActivationViewModel viewModel, FragmentActivity fragment, Boolean authenticated,
           Continuation<? super ViewCreatedCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.fragment = fragment;
      this.authenticated = authenticated;
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<kotlin.Unit>) (Continuation) new ViewCreatedCoroutine(this.viewModel, this.fragment, this.authenticated, (Continuation) continuation);
   }
}
