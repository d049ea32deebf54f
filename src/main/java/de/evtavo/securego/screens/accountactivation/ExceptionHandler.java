/*
 * Turns an uncaught coroutine failure into an ActivationState posted on the view model's
 * mutableState, after logging the throwable. Status errors become Unknown. HTTP errors are parsed
 * into an ApiError and mapped by its code. Session errors become SessionExpired, and any other
 * throwable becomes GenericError. LiveData.setValue works only on the main thread, so this relies
 * on the handler being called there.
 */
package de.evtavo.securego.screens.accountactivation;

import app.api.ApiErrorParser;

import com.ixlevan.encap.android.client.api.exception.SessionException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.ActivationState;
import de.evtavo.securego.screens.accountactivation.AccountActivationViewModel.CodeValidationError;
import de.evtavo.securego.services.ApiError;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import app.crash.NativeUtil;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The model whose mutableState receives the mapped state.
     */
    public final AccountActivationViewModel viewModel;

    @Override
    public void handleException(CoroutineContext context, Throwable t) {
        Logger2.log(Intrinsics.stringPlus(NativeUtil.get(15639), t));
        if (t instanceof StatusException || t instanceof StatusCodeException)
        {
            viewModel.mutableState.setValue(ActivationState.Unknown.INSTANCE);
        }
        else if (t instanceof HttpException)
        {
            AccountActivationViewModel model = viewModel;
            HttpException httpException = (HttpException) t;
            ApiError apiError = ApiErrorParser.parse(httpException);
            ApiError.ErrorCode code = apiError.getCode();
            Logger2.log(Intrinsics.stringPlus(NativeUtil.get(15640), code));
            // The cases match on ordinal, so they follow the declaration order of
            // ApiError.ErrorCode; reordering or inserting constants there changes which state each
            // code produces.
            int ordinal = apiError.getCode().ordinal();
            ActivationState newState;
            switch (ordinal) {
                case 17:
                    model.mutableState.setValue(ActivationState.GenericError.INSTANCE);
                    return;
                // This code and the next one get fixed states; MessageRes carries the id of the
                // already-activated message.
                case 3:
                    newState = new ActivationState.MessageRes(de.evtavo.securego.wl.R.string.activation_code_validation_error_account_activated);
                    break;
                case 2:
                    newState = ActivationState.AlreadyActive.INSTANCE;
                    break;
                default:
                    // Any other code goes through CodeValidationError.valueOf by name; an
                    // unmatched name throws IllegalArgumentException out of the handler and no
                    // state is posted.
                    model.mutableState.setValue(new ActivationState.ApiFailure(CodeValidationError.valueOf(apiError.getCode().name())));
                    return;
            }
            model.mutableState.setValue(newState);
        }
        else if (t instanceof SessionException)
        {
            Object[] args = new Object[0];
            Logger2.error(NativeUtil.get(15641), args);
            viewModel.mutableState.setValue(ActivationState.SessionExpired.INSTANCE);
        }
        else
        {
            // network errors end up in the same generic state as any other failure
            boolean isNetworkError = t instanceof IOException;
            viewModel.mutableState.setValue(ActivationState.GenericError.INSTANCE);
        }
    }

    /**
     * The view model passes CoroutineExceptionHandler.Key here, so coroutines can look this
     * handler up by that key.
     */
    public ExceptionHandler(CoroutineExceptionHandler.Key key, AccountActivationViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
}
