/*
 * Suspendable body of deleteCreditCardAccount, written as a state machine on label. Label 0 checks
 * the token and calls the delete API. If that call suspends, the coroutine resumes with label 1,
 * and both paths end by posting Deleted on the nav stream. An invalid token posts Error instead,
 * and a null token after a valid check ends without posting anything. Exceptions from the API
 * call, thrown directly or rethrown on resume by throwOnFailure, reach the view model's exception
 * handler.
 */
package creditcard;

import androidx.lifecycle.MutableLiveData;

import app.platform.helpers.Event;

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.ResultKt;

import de.evtavo.securego.repos.AccountRepo;

import logging.Logger2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

@DebugMetadata(
   c = "de.evtavo.securego.screens.creditcard.CreditCardViewModel$deleteCreditCardAccount$1",
   f = "CreditCardViewModel.kt",
   l = {144},
   m = "invokeSuspend"
)
public final class DeleteAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final String accountId;
   public int label;
   public final CreditCardViewModel viewModel;
   // Keeps the view model across the suspension so that case 1 can post the result.
   public Object savedViewModel;

   @Override
   public Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      // Each start builds a fresh instance with the same arguments, so invoke never advances this
      // object's label.
      return (new DeleteAccountCoroutine(this.viewModel, this.accountId, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      MutableLiveData mutableNav;
      Object deleted;
      CreditCardViewModel localViewModel;
      switch(this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            if(!this.viewModel.sessionManager.isTokenValid()) {
               Object[] noArgs = new Object[0];
               Logger2.debug(NativeUtil.get(10461), noArgs);
               mutableNav = this.viewModel.mutableNav;
               deleted = new Event(CreditCardViewModel.DeleteResult.Error.INSTANCE);
               mutableNav.setValue(deleted);
               return Unit.INSTANCE;
            }

            localViewModel = this.viewModel;
            String apiKey = localViewModel.sessionManager.token;
            // Ends with neither Error nor Deleted posted, so observers of nav receive nothing.
            if(apiKey == null) {
               return Unit.INSTANCE;
            }

            String id = this.accountId;
            AccountRepo accountRepository = localViewModel.accountRepository;
            Intrinsics.checkNotNull(id);
            this.savedViewModel = localViewModel;
            // label and savedViewModel are set before the call, so a resume lands in case 1 with
            // the view model restored.
            this.label = 1;
            Objects.requireNonNull(accountRepository);
            Object[] deleteArgs = new Object[0];
            Logger2.debug(NativeUtil.get(10462), deleteArgs);
            Object response = accountRepository.apiFactory.getCenter1Api().deleteCreditCardAccount(apiKey, id, this);
            // True only when the API returned COROUTINE_SUSPENDED; any other return value falls
            // through to post Deleted at once.
            if((response != coroutineSuspended ? Unit.INSTANCE : response) == coroutineSuspended) {
               return coroutineSuspended;
            }
            break;
         case 1:
            localViewModel = (CreditCardViewModel)this.savedViewModel;
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached on a resume after the coroutine has finished, since only labels 0 and 1
            // exist.
            throw new IllegalStateException(NativeUtil.get(10460));
      }

      mutableNav = localViewModel.mutableNav;
      deleted = new Event(CreditCardViewModel.DeleteResult.Deleted.INSTANCE);
      mutableNav.setValue(deleted);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new DeleteAccountCoroutine(this.viewModel, this.accountId, (Continuation)completion));
   }

   public DeleteAccountCoroutine(CreditCardViewModel viewModel, String accountId, Continuation<? super DeleteAccountCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.accountId = accountId;
   }
}
