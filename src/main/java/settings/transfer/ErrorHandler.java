/*
 * Maps each failure from the transfer-code coroutine to a next state on
 * AccountsTransferCodeViewModel. Status errors go through handleErrorCode, and session errors
 * choose between SessionExpired, Retry and dismiss. HTTP errors are parsed into an API error code
 * and may be retried once, and other exceptions dismiss. Every branch writes to the view model the
 * handler was built with, so it must be constructed with that view model and the
 * CoroutineExceptionHandler key.
 */
package settings.transfer;

import app.api.ApiErrorParser;

import retrofit2.HttpException;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.services.ApiError;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.crash.NativeUtil;

import settings.transfer.AccountsTransferCodeViewModel.ViewState;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final AccountsTransferCodeViewModel viewModel;

   @Override
   public void handleException(CoroutineContext context, Throwable error) {
      Logger2.info(Intrinsics.stringPlus(NativeUtil.lookup(13125), error));
      // Both status types are cast to ErrorCodeException so their error code can be checked for a
      // cancelled prompt.
      if (error instanceof StatusCodeException || error instanceof StatusException) {
         AccountsTransferCodeViewModel.handleErrorCode(this.viewModel, (ErrorCodeException)error);
      } else if (error instanceof SessionException) {
         AccountsTransferCodeViewModel model = this.viewModel;
         ErrorCode errorCode = ((SessionException)error).errorCode;
         // An expired session shows SessionExpired without invalidating the session. A missing
         // session invalidates it and posts Retry; this path neither checks nor consumes canRetry.
         if (errorCode == ErrorCode.serverErrorExpiredSession) {
            Object[] args = new Object[0];
            Logger2.info(NativeUtil.lookup(13127), args);
            model.uiState.setValue(ViewState.SessionExpired.INSTANCE);
         } else if (errorCode == ErrorCode.serverErrorNoSession) {
            Object[] args = new Object[0];
            Logger2.info(NativeUtil.lookup(13126), args);
            model.api.invalidateSession();
            model.uiState.setValue(ViewState.Retry.INSTANCE);
         } else {
            model.dismiss();
         }
      } else if (error instanceof HttpException) {
         AccountsTransferCodeViewModel model = this.viewModel;
         ApiError apiError = ApiErrorParser.parse((HttpException)error);
         ApiError.ErrorCode code = apiError.getCode();
         Logger2.info(Intrinsics.stringPlus(NativeUtil.lookup(13128), code));
         // TECHNICAL_ERROR skips the retry and dismisses. For example, a first non-technical error
         // with canRetry true posts Retry; a second one finds canRetry false and falls through to
         // dismiss.
         switch (apiError.getCode()) {
            case TECHNICAL_ERROR:
               break;
            default:
               // Any other API error is retried once with a fresh session.
               if (model.canRetry) {
                  model.canRetry = false;
                  model.api.invalidateSession();
                  model.uiState.setValue(ViewState.Retry.INSTANCE);
                  return;
               }
               break;
         }
         model.dismiss();
      } else if (error instanceof IOException || error instanceof Exception) {
         this.viewModel.dismiss();
      }

   }

   public ErrorHandler(CoroutineExceptionHandler.Key key, AccountsTransferCodeViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }
}
