/*
 * Drives the screen that fetches an account transfer code. receiveTransferCode either launches a
 * coroutine that authenticates and requests the code, or sends a Proceed navigation event. Results
 * reach the screen through uiState, either as one of the ViewState singletons or as a ShowCode
 * carrying the code. Failures thrown inside that coroutine go to ErrorHandler, which calls back
 * into handleErrorCode, dismiss, canRetry and api to pick the next state. The uiState, state,
 * mutableViewState and viewState fields all reference one LiveData object, so a value set through
 * any of them reaches observers of all four.
 */
package settings.transfer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.repos.AccountRepo;

import app.keystore.AuthGuardKt;
import app.keystore.AuthManager;
import app.platform.helpers.Event;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.crash.NativeUtil;

import logging.Logger2;

import kotlinx.coroutines.CoroutineExceptionHandler;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineStart;

public final class AccountsTransferCodeViewModel extends ViewModel {
   public final AccountRepo repository;
   public final AuthManager api;
   public final MutableLiveData<AccountsTransferCodeViewModel.ViewState> uiState;
   public final LiveData<AccountsTransferCodeViewModel.ViewState> state;
   /**
    * Carries one-off navigation requests, each wrapped in an Event; the only event this code sends
    * is Proceed.
    */
   public final MutableLiveData<Event<AccountsTransferCodeViewModel.NavigationEvent>> navigationEvents;
   public final LiveData<Event<AccountsTransferCodeViewModel.NavigationEvent>> navigationEventsLive;
   /**
    * Starts true and is set to false by ErrorHandler the first time it retries after an HTTP
    * error. Nothing here sets it back to true, so that path retries at most once per view model
    * instance.
    */
   public boolean canRetry;
   /**
    * Both codes are passed on to authenticateWithDialog, and the constructor starts them as the
    * same looked-up value.
    */
   public String firstCode;
   public String secondCode;
   /**
    * Installed in the coroutine launched by receiveTransferCode; it is an ErrorHandler bound to
    * this view model.
    */
   public final CoroutineExceptionHandler exceptionHandler;
   // The names the screen uses for uiState and state.
   public final MutableLiveData<AccountsTransferCodeViewModel.ViewState> mutableViewState;
   public final LiveData<AccountsTransferCodeViewModel.ViewState> viewState;

   /**
    * The coroutine is launched when a token is valid, when isFingerprintAvailable returns null, or
    * when AuthGuardKt reports authentication available. The checks run in that order and stop at
    * the first true one. Otherwise no request is made and Proceed is posted instead.
    */
   public final void receiveTransferCode(FragmentActivity activity) {
      if (this.api.isTokenValid() || this.api.isFingerprintAvailable() == null || AuthGuardKt.isAuthAvailable(this.api)) {
         // The codes are read now, so later changes to the fields do not affect a coroutine that
         // is already running.
         String firstCode = this.firstCode;
         String secondCode = this.secondCode;
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, new ReceiveTransferCodeContinuation(this, firstCode, secondCode, activity, null));
      } else {
         this.navigationEvents.setValue(new Event<>(AccountsTransferCodeViewModel.NavigationEvent.Proceed.INSTANCE));
      }

   }

   /**
    * ErrorHandler also uses this as the fallback for any error it does not map to another state.
    */
   public final void dismiss() {
      this.uiState.setValue(AccountsTransferCodeViewModel.ViewState.Dismissed.INSTANCE);
   }

   public AccountsTransferCodeViewModel(AccountRepo repository, AuthManager api) {
      super();
      // Throws if either argument is null, before any field is set.
      Intrinsics.checkNotNullParameter(repository, NativeUtil.lookup(3165));
      Intrinsics.checkNotNullParameter(api, NativeUtil.lookup(3166));
      this.repository = repository;
      this.api = api;
      this.uiState = new MutableLiveData<>();
      this.state = this.uiState;
      this.mutableViewState = this.uiState;
      this.viewState = this.uiState;
      this.navigationEvents = new MutableLiveData<>();
      this.navigationEventsLive = this.navigationEvents;
      this.canRetry = true;
      String initialCode = NativeUtil.lookup(3167);
      this.firstCode = initialCode;
      this.secondCode = initialCode;
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      // ErrorHandler holds this view model, so the handler and the model reference each other.
      this.exceptionHandler = new ErrorHandler(key, this);
   }

   /**
    * Called from ErrorHandler for status errors. Either of the two prompt-cancel codes posts
    * Proceed; every other error code dismisses the screen.
    */
   public static final void handleErrorCode(AccountsTransferCodeViewModel viewModel, ErrorCodeException error) {
      String message = NativeUtil.lookup(3168);
      Object[] args = new Object[0];
      Logger2.warn(message, args);
      ErrorCode errorCode = error.errorCode;
      if (errorCode != ErrorCode.clientErrorAndroidFingerprintErrorCanceled && errorCode != ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled) {
         viewModel.dismiss();
      } else {
         // The user cancelled the biometric prompt.
         viewModel.navigationEvents.setValue(new Event<>(AccountsTransferCodeViewModel.NavigationEvent.Proceed.INSTANCE));
      }

   }

   /**
    * Hierarchy of navigation events. Proceed is its only subclass and is used through its single
    * INSTANCE.
    */
   public abstract static class NavigationEvent {
      /**
       * The marker argument is ignored; it only gives subclasses a distinct constructor to call.
       */
      public NavigationEvent(DefaultConstructorMarker marker) {
      }

      public NavigationEvent() {
      }

      public static final class Proceed extends AccountsTransferCodeViewModel.NavigationEvent {
         public static final AccountsTransferCodeViewModel.NavigationEvent.Proceed INSTANCE;

         static {
            AccountsTransferCodeViewModel.NavigationEvent.Proceed proceed = new AccountsTransferCodeViewModel.NavigationEvent.Proceed();
            INSTANCE = proceed;
         }

         public Proceed() {
            super((DefaultConstructorMarker)null);
         }
      }
   }

   /**
    * States posted to uiState. Subclasses other than ShowCode keep Object's equals, so they
    * compare by identity, and every post here uses their shared INSTANCE.
    */
   public abstract static class ViewState {
      public ViewState(DefaultConstructorMarker marker) {
      }

      public ViewState() {
      }

      public static final class Dismissed extends AccountsTransferCodeViewModel.ViewState {
         public static final AccountsTransferCodeViewModel.ViewState.Dismissed INSTANCE;

         static {
            AccountsTransferCodeViewModel.ViewState.Dismissed dismissed = new AccountsTransferCodeViewModel.ViewState.Dismissed();
            INSTANCE = dismissed;
         }

         public Dismissed() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class Retry extends AccountsTransferCodeViewModel.ViewState {
         public static final AccountsTransferCodeViewModel.ViewState.Retry INSTANCE;

         static {
            AccountsTransferCodeViewModel.ViewState.Retry retry = new AccountsTransferCodeViewModel.ViewState.Retry();
            INSTANCE = retry;
         }

         public Retry() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class Loading extends AccountsTransferCodeViewModel.ViewState {
         public static final AccountsTransferCodeViewModel.ViewState.Loading INSTANCE;

         static {
            AccountsTransferCodeViewModel.ViewState.Loading loading = new AccountsTransferCodeViewModel.ViewState.Loading();
            INSTANCE = loading;
         }

         public Loading() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class SessionExpired extends AccountsTransferCodeViewModel.ViewState {
         public static final AccountsTransferCodeViewModel.ViewState.SessionExpired INSTANCE;

         static {
            AccountsTransferCodeViewModel.ViewState.SessionExpired sessionExpired = new AccountsTransferCodeViewModel.ViewState.SessionExpired();
            INSTANCE = sessionExpired;
         }

         public SessionExpired() {
            super((DefaultConstructorMarker)null);
         }
      }

      /**
       * Carries the transfer code returned by requestAccountTransferCode; it is the only state
       * that holds data.
       */
      public static final class ShowCode extends AccountsTransferCodeViewModel.ViewState {
         public final String code;

         public ShowCode(String code) {
            super((DefaultConstructorMarker)null);
            // A null code throws here, so a ShowCode always holds a non-null string.
            Intrinsics.checkNotNullParameter(code, NativeUtil.lookup(66));
            this.code = code;
         }

         @Override
         public String toString() {
            // Builds the looked-up prefix, then the code, then a closing parenthesis.
            StringBuilder builder = androidx.activity.c_2.a(NativeUtil.lookup(67));
            String value = this.code;
            return builder.append(value).append(')').toString();
         }

         @Override
         public int hashCode() {
            // Equality and hash depend only on code, so two ShowCode values with the same code are
            // interchangeable, for example as LiveData values or map keys.
            return this.code.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise only another ShowCode with an
            // equal code matches, and null or any other type gives false.
            if (this != other) {
               if (other instanceof AccountsTransferCodeViewModel.ViewState.ShowCode) {
                  AccountsTransferCodeViewModel.ViewState.ShowCode showCode = (AccountsTransferCodeViewModel.ViewState.ShowCode)other;
                  if (Intrinsics.areEqual(this.code, showCode.code)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }
      }
   }
}
