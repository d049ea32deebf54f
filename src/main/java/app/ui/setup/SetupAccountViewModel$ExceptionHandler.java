/*
 * Turns failures of the setup coroutine into view-model state changes. It is the
 * CoroutineExceptionHandler that startMigration passes to its launch. It logs each throwable, then
 * reacts by type: status errors go to handleError, and session errors map their code to an
 * expired, lost or default state. HTTP errors drop the token on the first failure and reset the
 * state after that, and any other Exception resets the state. It writes the view model's
 * mutableUiState, migrationManager and firstAttempt directly.
 */
package app.ui.setup;

import app.crash.NativeUtil;
import retrofit2.HttpException;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import java.io.IOException;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import app.crash.t_2;

public final class SetupAccountViewModel$ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SetupAccountViewModel viewModel;

    /**
     * The key registers this element as the context's exception handler; the view model passes
     * CoroutineExceptionHandler.Key.
     */
    public SetupAccountViewModel$ExceptionHandler(CoroutineExceptionHandler.Key key, SetupAccountViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext transientElement, Throwable throwable) {
        Logger2.debugMessage(Intrinsics.stringPlus(NativeUtil.a(12568), throwable));

        if ((throwable instanceof StatusCodeException || throwable instanceof StatusException)) {
            SetupAccountViewModel.handleError(this.viewModel, (ErrorCodeException) throwable);
            return;
        }

        if (throwable instanceof SessionException) {
            SetupAccountViewModel setupAccountViewModel = this.viewModel;
            SessionException sessionException = (SessionException) throwable;

            Objects.requireNonNull(setupAccountViewModel);
            com.ixlevan.encap.android.client.api.exception.ErrorCode code = sessionException.errorCode;
            // A SessionException without a code is treated like an unrecognised code and returns
            // the screen to DefaultState.
            if (code == null) {
                setupAccountViewModel.resetState();
                return;
            }
            switch (code) {
                case serverErrorExpiredSession:
                    Logger2.debug(t_2.a(12570), new Object[0]);
                    setupAccountViewModel.mutableUiState.setValue(SetupAccountViewModel.UiState.SessionExpiredState.INSTANCE);
                    return;

                case serverErrorNoSession:
                    Logger2.debug(t_2.a(12569), new Object[0]);
                    // Unlike the expired case, a missing session also drops the stored token, so
                    // it is not reused on the next attempt.
                    setupAccountViewModel.migrationManager.clearToken();
                    setupAccountViewModel.mutableUiState.setValue(SetupAccountViewModel.UiState.SessionLostState.INSTANCE);
                    return;

                default:
                    setupAccountViewModel.resetState();
                    break;
            }
            return;
        }

        // Only the first failure of this kind drops the token and asks for a new session
        if (throwable instanceof HttpException) {
            SetupAccountViewModel setupAccountViewModel = this.viewModel;
            // firstAttempt starts true in the constructor, and nothing shown sets it back. A
            // second HTTP failure on the same view model therefore only resets the state.
            if (setupAccountViewModel.firstAttempt) {
                setupAccountViewModel.firstAttempt = false;
                setupAccountViewModel.migrationManager.clearToken();
                setupAccountViewModel.mutableUiState.setValue(SetupAccountViewModel.UiState.SessionLostState.INSTANCE);
            } else {
                setupAccountViewModel.resetState();
            }
            return;
        }

        // Every remaining Exception lands here. A Throwable that is not an Exception, such as an
        // Error, is only logged and leaves the state as it was.
        if (throwable instanceof IOException || (throwable instanceof Exception)) {
            this.viewModel.resetState();
        }
    }
}
