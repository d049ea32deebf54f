package app.accountactivation.coroutines;

import androidx.fragment.app.q_2;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;

import ha.x_2;

import app.crash.StringDecoder;

import r9.d_2;

import s9.a_2;

import x9.p_2;

/**
 * Suspendable body run when the view is created. It waits for authentication, then posts the Ready
 * state.
 */
@t9.e_2(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel$viewCreated$1",
   f = "AccountActivationViewModel.kt",
   l = 86,
   m = "invokeSuspend"
)
public final class ViewCreatedCoroutine extends t9.h_2 implements p_2 {
   public int label;
   public final AccountActivationViewModel viewModel;
   public final q_2 fragment;
   public final Boolean authenticated;

   @Override
   public Object g(Object first, Object second) {
      x_2 scope = (x_2) first;
      d_2 continuation = (d_2) second;
      // Each launch builds a fresh instance, so the label starts at 0.
      return new ViewCreatedCoroutine(this.viewModel, this.fragment, this.authenticated, continuation).l(o9.q_2.a);
   }

   @Override
   public final Object l(Object result) {
      a_2 state = a_2.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         n5.b_2.D(result);
         AccountActivationViewModel viewModel = this.viewModel;
         q_2 fragment = this.fragment;
         Boolean authenticated = this.authenticated;
         // Set before the call, so a suspended authentication resumes in case 1 instead of
         // starting over.
         this.label = 1;
         if (AccountActivationViewModel.handleAuthentication(viewModel, fragment, authenticated, this) == state) {
            return state;
         }
         break;
      case 1:
         n5.b_2.D(result);
         break;
      default:
         // Only labels 0 and 1 are valid resume points.
         throw new IllegalStateException(StringDecoder.decode(1059));
      }

      // Ready is posted only after handleAuthentication completes, whether it finished directly or
      // after a resume.
      this.viewModel.mutableState.k(AccountActivationViewModel.ActivationState.Ready.INSTANCE);
      return o9.q_2.a;
   }

   public ViewCreatedCoroutine(AccountActivationViewModel viewModel, q_2 fragment, Boolean authenticated,
           d_2<? super ViewCreatedCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
      this.fragment = fragment;
      this.authenticated = authenticated;
   }

   @Override
   public final d_2<o9.q_2> e(Object value, d_2<?> continuation) {
      return (d_2<o9.q_2>) (d_2) new ViewCreatedCoroutine(this.viewModel, this.fragment, this.authenticated, (d_2) continuation);
   }
}
