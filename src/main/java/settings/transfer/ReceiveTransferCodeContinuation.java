/*
 * Runs the body of the coroutine launched by receiveTransferCode as a resumable state machine.
 * Without a valid token it requests a management token, fetches a pre-context and authenticates
 * with a dialog. Then, if a token is valid, it requests the transfer code and posts it as
 * ShowCode. label records which suspending call to resume after, and each resume first rethrows
 * any failure, which reaches the view model's ErrorHandler. create copies the captured view model,
 * codes and activity into a fresh instance for each start.
 */
package settings.transfer;

import androidx.fragment.app.FragmentActivity;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import kotlin.ResultKt;

import de.evtavo.securego.repos.AccountRepo;

import logging.Logger2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeViewModel$receiveTransferCode$1",
   f = "SettingsAccountsTransferCodeViewModel.kt",
   l = {68, 69, 70, 73},
   m = "invokeSuspend"
)
public final class ReceiveTransferCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before the start; 1 to 4 after the management token, pre-context, authentication and code
   // request calls respectively.
   public int label;
   public final AccountsTransferCodeViewModel viewModel;
   public final String firstCode;
   public final String secondCode;
   public final FragmentActivity activity;

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ReceiveTransferCodeContinuation)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Resumes the coroutine at the step stored in label.
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      transferCode: {
         tokenCheck: {
            authenticate: {
               // Each case resumes by breaking out of the labelled blocks to the step after its
               // call. Label 1 falls through to fetchPreContext, 2 goes to authenticateWithDialog,
               // 3 to the token check and 4 to reading the code from result.
               switch (this.label) {
                  case 0:
                     ResultKt.throwOnFailure(result);
                     // When a token is already valid, all three authentication steps are skipped.
                     if (this.viewModel.api.isTokenValid()) {
                        break tokenCheck;
                     }

                     AccountRepo repository = this.viewModel.repository;
                     this.label = 1;
                     // Returning the suspension marker hands control back; the coroutine later
                     // re-enters with label 1.
                     if (repository.requestManagementToken(this) == suspended) {
                        return suspended;
                     }
                     break;
                  case 1:
                     ResultKt.throwOnFailure(result);
                     break;
                  case 2:
                     ResultKt.throwOnFailure(result);
                     break authenticate;
                  case 3:
                     ResultKt.throwOnFailure(result);
                     break tokenCheck;
                  case 4:
                     ResultKt.throwOnFailure(result);
                     break transferCode;
                  default:
                     // Any other label means the coroutine was resumed in a state it never sets.
                     throw new IllegalStateException(NativeUtil.lookup(3156));
               }

               AuthManager api = this.viewModel.api;
               this.label = 2;
               if (api.fetchPreContext(this) == suspended) {
                  return suspended;
               }
            }

            AuthManager api = this.viewModel.api;
            String firstCode = this.firstCode;
            String secondCode = this.secondCode;
            FragmentActivity activity = this.activity;
            this.label = 3;
            if (api.authenticateWithDialog(firstCode, secondCode, activity, this) == suspended) {
               return suspended;
            }
         }

         // If authentication still left no valid token, the coroutine ends without posting any
         // state.
         if (!this.viewModel.api.isTokenValid()) {
            return Unit.INSTANCE;
         }

         AccountsTransferCodeViewModel model = this.viewModel;
         AccountRepo repository = model.repository;
         String token = model.api.token;
         // Throws a NullPointerException if token is null, even though isTokenValid returned true.
         Intrinsics.checkNotNull(token);
         this.label = 4;
         // The value is stored in result so that both a direct return and a later resume with
         // label 4 reach the same cast below.
         result = repository.requestAccountTransferCode(token, this);
         if (result == suspended) {
            return suspended;
         }
      }

      String code = (String)result;
      Logger2.info(NativeUtil.lookup(3157));
      // setValue runs inside the coroutine; viewModelScope uses the main dispatcher by default.
      this.viewModel.uiState.setValue(new AccountsTransferCodeViewModel.ViewState.ShowCode(code));
      return Unit.INSTANCE;
   }

   public ReceiveTransferCodeContinuation(AccountsTransferCodeViewModel viewModel, String firstCode, String secondCode, FragmentActivity activity, Continuation<? super ReceiveTransferCodeContinuation> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.firstCode = firstCode;
      this.secondCode = secondCode;
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new ReceiveTransferCodeContinuation(this.viewModel, this.firstCode, this.secondCode, this.activity, (Continuation)completion);
   }
}
