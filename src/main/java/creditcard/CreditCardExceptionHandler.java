/*
 * Maps a failed credit-card coroutine onto the view model's LiveData streams. Error-code
 * exceptions go to handleErrorCode, and session exceptions become SessionTimeout, Retry or
 * Unavailable by their error code. HTTP failures get Retry once and Unavailable after that, and
 * other Exceptions become Unavailable. The firstAttempt flag lives on the view model and is shared
 * by the session and HTTP branches, so one retry from either branch uses it up. Throwables that
 * are not Exceptions, such as Errors, are only logged.
 */
package creditcard;

import androidx.lifecycle.MutableLiveData;

import retrofit2.HttpException;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import java.io.IOException;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

import logging.Logger2;

public final class CreditCardExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

   /**
    * The view model whose address and nav streams receive each outcome; the handler keeps no state
    * of its own.
    */
   public final CreditCardViewModel viewModel;

   @Override
   public void handleException(CoroutineContext coroutineContextType, Throwable throwable) {
      Logger2.debug(Intrinsics.stringPlus(NativeUtil.get(9980), throwable));
      // Branches are tried in order, so a throwable matching several types takes the first one.
      // Only HttpException and the no-session code get a retry.
      if(throwable instanceof StatusCodeException) {
         CreditCardViewModel.handleErrorCode(this.viewModel, (ErrorCodeException)throwable);
      } else if(throwable instanceof StatusException) {
         CreditCardViewModel.handleErrorCode(this.viewModel, (ErrorCodeException)throwable);
      } else if(throwable instanceof SessionException) {
         CreditCardViewModel vm = this.viewModel;
         ErrorCodeException sessionException = (SessionException)throwable;
         Objects.requireNonNull(vm);
         ErrorCode errCode = sessionException.errorCode;
         MutableLiveData<CreditCardViewModel.AddressState> mutableLiveData;
         CreditCardViewModel.AddressState addressState;
         // An expired session posts SessionTimeout at once and leaves firstAttempt and the token
         // untouched.
         if(errCode != ErrorCode.serverErrorExpiredSession) {
            if(errCode == ErrorCode.serverErrorNoSession) {
               Boolean firstAttempt = vm.firstAttempt;
               Logger2.debug(Intrinsics.stringPlus(NativeUtil.get(9982), firstAttempt));
               // Example: the first no-session failure clears firstAttempt and the token and posts
               // Retry; a second one, or one after an HTTP retry, posts Unavailable.
               if(vm.firstAttempt) {
                  vm.firstAttempt = false;
                  // The token is cleared before setValue, which notifies active observers
                  // synchronously, so they already see it cleared.
                  vm.sessionManager.clearToken();
                  mutableLiveData = vm.mutableAddress;
                  addressState = CreditCardViewModel.AddressState.Retry.INSTANCE;
                  mutableLiveData.setValue(addressState);
               } else {
                  vm.notifyAddressError();
               }
            } else {
               vm.notifyAddressError();
            }
         } else {
            Object[] noArgs = new Object[0];
            Logger2.debug(NativeUtil.get(9981), noArgs);
            mutableLiveData = vm.mutableAddress;
            addressState = CreditCardViewModel.AddressState.SessionTimeout.INSTANCE;
            mutableLiveData.setValue(addressState);
         }
      } else if(throwable instanceof HttpException) {
         CreditCardViewModel vm = this.viewModel;
         if(vm.firstAttempt) {
            vm.firstAttempt = false;
            vm.sessionManager.clearToken();
            MutableLiveData<CreditCardViewModel.AddressState> addressLiveData = vm.mutableAddress;
            CreditCardViewModel.AddressState.Retry retry = CreditCardViewModel.AddressState.Retry.INSTANCE;
            addressLiveData.setValue(retry);
         } else {
            vm.notifyAddressError();
         }
      } else if(throwable instanceof IOException) {
         this.viewModel.notifyAddressError();
      } else if(throwable instanceof Exception) {
         this.viewModel.notifyAddressError();
      }

   }

   /**
    * The key is the CoroutineExceptionHandler key, so a coroutine launched with this element in
    * its context routes uncaught failures here.
    */
   public CreditCardExceptionHandler(CoroutineExceptionHandler.Key key, CreditCardViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }
}
