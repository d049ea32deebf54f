/*
 * Runs account activation as a suspendable state machine. It first awaits
 * AccountActivationViewModel.handleAuthentication. If the auth manager then reports a login, it
 * sends the activation token to the account API picked by the request's data center. After that
 * call returns, or when the coroutine is resumed at label 2, it marks setup done in the
 * setup-state repository and posts a validation result chosen by the authenticated flag. label
 * records which suspension point to resume from.
 */
package app.accountactivation.coroutines;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel;
import de.evtavo.securego.services.models.ActivationRequest;

import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import app.platform.helpers.Event;

import app.crash.NativeUtil;
import app.crash.StringDecoder;

import timber.log.Timber;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.evtavo.securego.screens.accountactivation.AccountActivationViewModel$activateBankAccount$1",
   f = "AccountActivationViewModel.kt",
   l = {127, 130},
   m = "invokeSuspend"
)
public final class ActivateBankAccountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point: 0 on first run, 1 after handleAuthentication suspended, 2 after
   // activateAccountDevice suspended. Any other value reaches the default branch and throws.
   public int label;
   public final AccountActivationViewModel viewModel;
   public final FragmentActivity fragment;
   public final Boolean authenticated;
   public final String activationToken;

   @Override
   public Object invoke(Object first, Object second) {
      CoroutineScope scope = (CoroutineScope) first;
      Continuation continuation = (Continuation) second;
      // The scope argument is unused. A fresh instance carries the same captured values and the
      // new continuation, and starts at label 0 with Unit as the result.
      return new ActivateBankAccountCoroutine(this.viewModel, this.fragment, this.authenticated, this.activationToken, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

      SetupStateRepository.SetupState setupState;

      activation: {
          switch(this.label) {
              case 0:
                  // Rethrows if the value passed in is a failure, so an exception from the
                  // previous step surfaces here instead of being taken as a result.
                  ResultKt.throwOnFailure(result);
                  AccountActivationViewModel viewModel = this.viewModel;
                  FragmentActivity fragment = this.fragment;
                  Boolean authenticated = this.authenticated;
                  // Set before the call so that, if handleAuthentication suspends, the resume
                  // enters case 1.
                  this.label = 1;
                  if (AccountActivationViewModel.handleAuthentication(viewModel, fragment, authenticated, this) == state) {
                      return state;
                  }
                  break;
              case 1:
                  // Resumed after handleAuthentication; its return value is not used, and only a
                  // failure throws.
                  ResultKt.throwOnFailure(result);
                  break;
              case 2:
                  ResultKt.throwOnFailure(result);
                  // The activation request already finished, continue with the setup state
                  break activation;
              default:
                  throw new IllegalStateException(StringDecoder.decode(1173));
          }


         // When not logged in the coroutine ends here: no request is sent, the setup state is left
         // unchanged and no result is posted.
         if (!this.viewModel.authManager.isLoggedIn()) {
            return kotlin.Unit.INSTANCE;
         }

         Timber.d(StringDecoder.decode(1174), new Object[0]);
         AccountRepo accountRepo = this.viewModel.accountRepository;
         String token = this.viewModel.authManager.token;
         // A null token throws here, before any request is built.
         Intrinsics.checkNotNull(token);
         ActivationRequest activationRequest = new ActivationRequest(this.activationToken);
         // Set to 2 before the request, so a suspended call resumes in case 2 and breaks out of
         // this block straight to the setup-state step.
         this.label = 2;
         Objects.requireNonNull(accountRepo);
         Timber.i(StringDecoder.decode(1175), new Object[0]);
         // The API instance is picked by the request's data center, and the session token and
         // request are sent with this coroutine as the continuation.
         Object response = accountRepo.apiFactory.apiFor(activationRequest.getDataCenter())
                 .activateAccountDevice(token, activationRequest, this);
         // The expression reduces to response == state: only a suspension returns here. Any direct
         // result is ignored and execution falls through to the setup-state step.
         if ((response != state ? kotlin.Unit.INSTANCE : response) == state) {
            return state;
         }
      }

      setupState = this.viewModel.setupStateRepository.loadState();
      // Saves ACCOUNT_SETUP_DONE only when the stored state differs, so repeated runs write
      // nothing.
      if (setupState != SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE) {
          this.viewModel.setupStateRepository.saveState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);


      }
      Timber.d(Intrinsics.stringPlus(NativeUtil.decode(1176), this.authenticated), new Object[0]);
      final Event result1;
      // Only Boolean.TRUE posts Invalid; FALSE and null both post Unset.
      if (Intrinsics.areEqual(this.authenticated, Boolean.TRUE)) {
          result1 = new Event<>(AccountActivationViewModel.ValidationResult.Invalid.INSTANCE);
      } else {
          result1 = new Event<>(AccountActivationViewModel.ValidationResult.Unset.INSTANCE);
      }
      // setValue delivers synchronously, so under LiveData's rules this step must run on the main
      // thread.
      this.viewModel.mutableResult.setValue(result1);
      return kotlin.Unit.INSTANCE;
   }

   public ActivateBankAccountCoroutine(AccountActivationViewModel viewModel, FragmentActivity fragment, Boolean authenticated,
           String activationToken, Continuation<? super ActivateBankAccountCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.fragment = fragment;
      this.authenticated = authenticated;
      this.activationToken = activationToken;
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
      // Builds the same fresh instance as invoke but does not run it; the value argument is
      // ignored.
      return (Continuation<kotlin.Unit>) (Continuation) new ActivateBankAccountCoroutine(this.viewModel, this.fragment, this.authenticated, this.activationToken, (Continuation) continuation);
   }
}
