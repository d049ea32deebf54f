/*
 * Turns uncaught failures from the view model's coroutines into screen state. After a debug log,
 * it picks a reaction by exception type: status exceptions go to
 * SettingsAccountsOverviewViewModel.handleError, and a session exception shows SessionExpired. An
 * HTTP failure gets one replay of the current state before it shows Error, and any other Exception
 * shows Error. It reads and writes the view model's retryAllowed, currentState, session and state
 * LiveData directly, so it shares that state with the code that launches the coroutines.
 */
package accountsoverview;

import app.crash.NativeUtil;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import retrofit2.HttpException;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final SettingsAccountsOverviewViewModel viewModel;

   public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, SettingsAccountsOverviewViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      Logger2.debug(NativeUtil.getString(2441) + exception);
      if (!(exception instanceof StatusCodeException) && !(exception instanceof StatusException)) {
         if (exception instanceof SessionException) {
            SettingsAccountsOverviewViewModel model = this.viewModel;
            Object[] args = new Object[0];
            Logger2.debug(NativeUtil.getString(2442), args);
            // A session exception leaves retryAllowed and the stored token untouched.
            model._mutableState.setValue(SettingsAccountsOverviewViewModel.ViewState.SessionExpired.INSTANCE);
         } else if (exception instanceof HttpException) {
            SettingsAccountsOverviewViewModel model = this.viewModel;
            // Retry once with a fresh token by re-emitting the current state
            if (model.retryAllowed) {
               // Cleared before anything else, so a second HttpException in the same view model's
               // life goes straight to Error.
               model.retryAllowed = false;
               model.session.clearToken();
               // currentState is Initial after refreshBankAccounts and MigrationStarted after
               // startMigration; setValue notifies observers even when the value is unchanged.
               model._mutableState.setValue(model.currentState);
            } else {
               model._mutableState.setValue(SettingsAccountsOverviewViewModel.ViewState.Error.INSTANCE);
            }
         } else if (exception instanceof IOException || exception instanceof Exception) {
            this.viewModel._mutableState.setValue(SettingsAccountsOverviewViewModel.ViewState.Error.INSTANCE);
         }
      } else {
         SettingsAccountsOverviewViewModel.handleError(this.viewModel, (ErrorCodeException) exception);
      }

   }
}
