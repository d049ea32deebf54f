package app.accountactivation.coroutines;

import androidx.fragment.app.q_2;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import de.evtavo.securego.services.models.ActivationRequest;

import ha.x_2;

import java.util.Objects;

import app.platform.helpers.Event;

import app.crash.StringDecoder;

import r9.d_2;

import s9.a_2;

import x.k_2;

import x9.p_2;

/**
 * Suspendable body of bank account activation. The label is the point to resume from: 0 starts
 * authentication, 1 resumes after it and sends the activation request, 2 resumes after the request
 * and records the setup state.
 */
@t9.e_2(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel$activateBankAccount$1",
   f = "AccountActivationViewModel.kt",
   l = {127, 130},
   m = "invokeSuspend"
)
public final class ActivateBankAccountCoroutine extends t9.h_2 implements p_2 {
   public int label;
   public final AccountActivationViewModel viewModel;
   public final q_2 fragment;
   public final Boolean authenticated;
   public final String activationToken;

   @Override
   public Object g(Object first, Object second) {
      x_2 scope = (x_2) first;
      d_2 continuation = (d_2) second;
      return new ActivateBankAccountCoroutine(this.viewModel, this.fragment, this.authenticated, this.activationToken, continuation).l(o9.q_2.a);
   }

   @Override
   public final Object l(Object result) {
      a_2 state = a_2.COROUTINE_SUSPENDED;

      SetupStateRepository.SetupState setupState;

      // Labels 0 and 1 fall through to the activation request. Label 2 leaves this block and skips
      // it, so a resumed run never sends the request twice.
      activation: {
          switch(this.label) {
              case 0:
                  n5.b_2.D(result);
                  AccountActivationViewModel viewModel = this.viewModel;
                  q_2 fragment = this.fragment;
                  Boolean authenticated = this.authenticated;
                  // The label is set before the call, so a suspended call resumes in case 1 and
                  // authentication does not run again.
                  this.label = 1;
                  if (AccountActivationViewModel.handleAuthentication(viewModel, fragment, authenticated, this) == state) {
                      return state;
                  }
                  break;
              case 1:
                  n5.b_2.D(result);
                  break;
              case 2:
                  n5.b_2.D(result);
                  // The activation request already finished, continue with the setup state
                  break activation;
              // Any other label means the object was resumed in a state it never set.
              default:
                  throw new IllegalStateException(StringDecoder.decode(1173));
          }


         // Without a session after authentication, the run ends here. It sends no request and
         // leaves the setup state and result untouched.
         if (!this.viewModel.accountManager.isLoggedIn()) {
            return o9.q_2.a;
         }

         ec.a_2.d(StringDecoder.decode(1174), new Object[0]);
         AccountRepo accountRepo = this.viewModel.activationRepository;
         String token = this.viewModel.accountManager.token;
         k_2.g(token);
         ActivationRequest activationRequest = new ActivationRequest(this.activationToken);
         // Set before the request, so a resume after suspension goes straight to the setup state.
         this.label = 2;
         Objects.requireNonNull(accountRepo);
         ec.a_2.a(StringDecoder.decode(1175), new Object[0]);
         Object response = accountRepo.serviceProvider.forDataCenter(activationRequest.getDataCenter())
                 .activate(token, activationRequest, this);
         // Any result other than the suspension marker counts as finished. The response value
         // itself is never read.
         if ((response != state ? o9.q_2.a : response) == state) {
            return state;
         }
      }

      setupState = this.viewModel.accountRepository.loadState();
      // Writes only when the stored state differs, so a repeat activation does no redundant save.
      if (setupState != SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE) {
          this.viewModel.accountRepository.saveState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);


      }
      ec.a_2.d(k_2.o(StringDecoder.decode(1176), this.authenticated));
      final Event result1;
      // TRUE posts Invalid. False or null posts Unset.
      if (k_2.e(this.authenticated, Boolean.TRUE)) {
          result1 = new Event<>(AccountActivationViewModel.ValidationResult.Invalid.INSTANCE);
      } else {
          result1 = new Event<>(AccountActivationViewModel.ValidationResult.Unset.INSTANCE);
      }
      this.viewModel.mutableResult.k(result1);
      return o9.q_2.a;
   }

   public ActivateBankAccountCoroutine(AccountActivationViewModel viewModel, q_2 fragment, Boolean authenticated,
           String activationToken, d_2<? super ActivateBankAccountCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
      this.fragment = fragment;
      this.authenticated = authenticated;
      this.activationToken = activationToken;
   }

   @Override
   public final d_2<o9.q_2> e(Object value, d_2<?> continuation) {
      return (d_2<o9.q_2>) (d_2) new ActivateBankAccountCoroutine(this.viewModel, this.fragment, this.authenticated, this.activationToken, (d_2) continuation);
   }
}
