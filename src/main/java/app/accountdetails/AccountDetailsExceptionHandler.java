/*
 * Catches failures of coroutines launched with it and turns them into view model state. Encap
 * status exceptions go to handleEncapError, which may fall back to the transaction code screen. A
 * Retrofit HttpException is logged with its status code and parsed into an API error code: name
 * problems become validation messages, and other codes become the generic error or, once per view
 * model, a session reset with SessionExpired. Any other Exception shows the generic error.
 */
package app.accountdetails;

import app.api.ApiErrorParser;

import retrofit2.HttpException;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import de.evtavo.securego.services.ApiError;
import de.evtavo.securego.wl.R;

import java.io.IOException;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import app.logging.Logger2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.crash.NativeUtil;

public final class AccountDetailsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AccountDetailsViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        // Both status exception types are passed on as ErrorCodeException, the type that
        // handleEncapError reads the error code from.
        if (throwable instanceof StatusCodeException || throwable instanceof StatusException) {
            AccountDetailsViewModel.handleEncapError(viewModel, (ErrorCodeException) throwable);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The HTTP status code goes into the log line.
            Integer statusCode = httpException.code();
            Logger2.warn(NativeUtil.a(1278) + statusCode);
            ApiError.ErrorCode code = ApiErrorParser.parse(httpException).getCode();
            switch (code) {
                // TECHNICAL_ERROR skips the session reset below and goes straight to the generic
                // error.
                case TECHNICAL_ERROR:
                    break;
                case NAME_TOO_SHORT:
                    viewModel.mutableState.setValue(new AccountDetailsViewModel.ViewState.ValidationError(R.string.account_details_validation_error_name_short));
                    return;
                case NAME_TOO_LONG:
                    viewModel.mutableState.setValue(new AccountDetailsViewModel.ViewState.ValidationError(R.string.account_details_validation_error_name_long));
                    return;
                case NAME_CONTAINS_INVALID_SYMBOLS:
                    viewModel.mutableState.setValue(new AccountDetailsViewModel.ViewState.ValidationError(R.string.account_details_validation_error_invalid_symbols));
                    return;
                case BANK_ACCOUNT_DISPLAY_NAME_NOT_UNIQUE:
                    viewModel.mutableState.setValue(new AccountDetailsViewModel.ViewState.ValidationError(R.string.account_details_validation_error_name_not_unique));
                    return;
                default:
                    // Only the first unexpected error resets the session and asks for a retry
                    if (viewModel.showingBiometricFallback) {
                        viewModel.showingBiometricFallback = false;
                        // The session is reset before SessionExpired is posted, so the retried
                        // request does not reuse this session state.
                        viewModel.sessionManager.reset();
                        viewModel.mutableState.setValue(AccountDetailsViewModel.ViewState.SessionExpired.INSTANCE);
                        return;
                    }
                    break;
            }
            viewModel.showGenericError();
        } else if (throwable instanceof IOException || throwable instanceof Exception) {
            viewModel.showGenericError();
        }
    }

    /**
     * The key marks this element as the coroutine exception handler within a coroutine context.
     */
    public AccountDetailsExceptionHandler(CoroutineExceptionHandler.Key key, AccountDetailsViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
}
