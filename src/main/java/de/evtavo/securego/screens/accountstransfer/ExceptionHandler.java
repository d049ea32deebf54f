/*
 * Turns an exception from a coroutine of AccountsTransferViewModel into a TransferState, after
 * logging the exception with Timber, and writes that state straight to the view model's
 * mutableState. Both status exception types map to Completed, and a SessionException maps to
 * SessionExpired. An HTTP error maps to Unavailable or WrongCode, depending on the parsed API
 * code. Anything else maps to Unavailable.
 */
package de.evtavo.securego.screens.accountstransfer;

import retrofit2.HttpException;

import com.ixlevan.encap.android.client.api.exception.SessionException;

import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel.TransferError;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel.TransferState;
import de.evtavo.securego.services.ApiError;

import app.crash.NativeUtil;
import app.api.ApiErrorParser;
import encap.errors.StatusCodeException;
import encap.errors.StatusException;
import timber.log.Timber;

import java.io.IOException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AccountsTransferViewModel viewModel;

    /**
     * The key is handed to the base class so that a coroutine context finds this handler under
     * CoroutineExceptionHandler.Key.
     */
    public ExceptionHandler(CoroutineExceptionHandler.Key key, AccountsTransferViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Timber.e(Intrinsics.stringPlus(NativeUtil.decode(2372), exception));
        // Both status exception types (the SDK's, as a cancelled prompt) leave the screen.
        if((exception instanceof StatusException) || (exception instanceof StatusCodeException)) {
            this.viewModel.mutableState.setValue(TransferState.Completed.INSTANCE);
        }
        else if(exception instanceof HttpException) {
            AccountsTransferViewModel viewModel = this.viewModel;
            HttpException apiException = (HttpException)exception;
            ApiError apiError = ApiErrorParser.parse(apiException);
            Timber.d(Intrinsics.stringPlus(NativeUtil.decode(2373), apiError.getCode()));
            // TECHNICAL_ERROR has no TransferError constant, so it becomes Unavailable. Every
            // other code is looked up by name.
            switch(apiError.getCode()) {
                case TECHNICAL_ERROR: {
                    viewModel.mutableState.setValue(TransferState.Unavailable.INSTANCE);
                    return;
                }
            }

            // Every code other than TECHNICAL_ERROR must have a TransferError constant with the
            // same name, because valueOf throws IllegalArgumentException for an unknown name. For
            // example, TRANSFER_CODE_NOT_FOUND becomes WrongCode(TRANSFER_CODE_NOT_FOUND).
            viewModel.mutableState.setValue(new TransferState.WrongCode(TransferError.valueOf(apiError.getCode().name())));
        }
        else if(exception instanceof SessionException) {
            AccountsTransferViewModel viewModel = this.viewModel;
            Timber.d(NativeUtil.decode(2374), new Object[0]);
            viewModel.mutableState.setValue(TransferState.SessionExpired.INSTANCE);
        }
        else if((exception instanceof IOException)) {
            this.viewModel.mutableState.setValue(TransferState.Unavailable.INSTANCE);
        }
        else {
            this.viewModel.mutableState.setValue(TransferState.Unavailable.INSTANCE);
        }
    }
}
