/*
 * Holds the state of the account details screen and runs the account rename behind a session and
 * biometric check. The screen reads state and events, which are read-only views of the mutable
 * LiveData that the coroutines and the exception handler write to. The screen sets newName, and
 * bankAccount must be set before a request runs, because the coroutines read its address, tenant
 * and data center. renameWithBiometrics either posts NavigateToTransactionCode or launches
 * RenameAccountCoroutine in the view model scope under exceptionHandler, which turns failures into
 * ViewState values.
 */
package app.accountdetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.services.models.BankAccount;

import app.keystore.AuthManager;
import app.keystore.BiometricSupport;

import app.platform.helpers.Event;

import app.crash.NativeUtil;

import app.logging.Logger2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountDetailsViewModel extends ViewModel {
    /**
     * Must be non-null before a rename or delete request is built, because its address, tenant and
     * data center address the request.
     */
    public BankAccount bankAccount;
    public final AccountRepo accountRepository;
    public final AuthManager sessionManager;
    public final MutableLiveData<ViewState> mutableState = new MutableLiveData<>();
    public final LiveData<ViewState> state;
    /**
     * Events are wrapped in Event before posting, and the screen receives them through events.
     */
    public final MutableLiveData<Event<AccountEvent>> mutableEvents = new MutableLiveData<>();
    public final LiveData<Event<AccountEvent>> events;
    /**
     * Starts true and is cleared by the exception handler on its first unexpected server error, so
     * the session reset and SessionExpired happen at most once per view model.
     */
    public boolean showingBiometricFallback = true;
    public String newName;
    /**
     * pendingUserId and pendingDeviceId are passed to authenticate. The rename takes copies at
     * launch, while the delete reads them when it reaches that step.
     */
    public String pendingUserId;
    public String pendingDeviceId;
    public final CoroutineExceptionHandler exceptionHandler;

    // A cancelled fingerprint or biometric prompt falls back to the transaction code screen
    public static final void handleEncapError(AccountDetailsViewModel viewModel, ErrorCodeException exception) {
        Logger2.error(NativeUtil.a(7791));
        ErrorCode errorCode = exception.errorCode;
        if (errorCode != ErrorCode.clientErrorAndroidFingerprintErrorCanceled
                && errorCode != ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled) {
            // Every other Encap error code shows the generic error.
            viewModel.showGenericError();
        } else {
            viewModel.mutableEvents.setValue(new Event<>(AccountEvent.NavigateToTransactionCode.INSTANCE));
        }
    }

    public final void renameWithBiometrics(FragmentActivity activity) {
        Logger2.debug(NativeUtil.a(7792));
        // Falls back to the transaction code screen only when all three conditions hold. For
        // example, a session that is not authenticated, is registered and has biometrics off
        // navigates; an authenticated session, or one with no registration, launches the rename.
        if (!sessionManager.isAuthenticated() && sessionManager.getRegistration() != null
                && !BiometricSupport.isEnabled(sessionManager)) {
            mutableEvents.setValue(new Event<>(AccountEvent.NavigateToTransactionCode.INSTANCE));
        } else {
            // The three values are read now and handed to the coroutine, so later changes to the
            // fields don't reach this request.
            String newName = this.newName;
            String pendingUserId = this.pendingUserId;
            String pendingDeviceId = this.pendingDeviceId;
            // exceptionHandler receives any exception the coroutine rethrows, so a failure ends up
            // as a ViewState instead of propagating uncaught.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), exceptionHandler, CoroutineStart.DEFAULT,
                    new RenameAccountCoroutine(this, pendingUserId, pendingDeviceId, activity, newName, null));
        }
    }

    public final void showGenericError() {
        this.mutableState.setValue(ViewState.GenericError.INSTANCE);
    }

    public AccountDetailsViewModel(AccountRepo accountRepository, AuthManager sessionManager) {
        super();
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        // state and events are the same objects as the mutable fields, exposed under the read-only
        // LiveData type.
        this.state = this.mutableState;
        this.events = this.mutableEvents;
        // All three strings start with the same value from NativeUtil.
        String initial = NativeUtil.a(7790);
        this.newName = initial;
        this.pendingUserId = initial;
        this.pendingDeviceId = initial;
        // The handler keeps a reference to this view model so that it can post states and reset
        // the session when a coroutine fails.
        this.exceptionHandler = new AccountDetailsExceptionHandler(CoroutineExceptionHandler.Key, this);
    }

    // One-off events sent to the screen
    public abstract static class AccountEvent {
        /**
         * Subclasses call this marker constructor with null; neither constructor does anything
         * else.
         */
        public AccountEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public AccountEvent() {}

        public static final class AccountNameChanged extends AccountEvent {
            public static final AccountEvent.AccountNameChanged INSTANCE = new AccountEvent.AccountNameChanged();

            public AccountNameChanged() {
                super(null);
            }
        }

        public static final class NavigateToTransactionCode extends AccountEvent {
            public static final AccountEvent.NavigateToTransactionCode INSTANCE = new AccountEvent.NavigateToTransactionCode();

            public NavigateToTransactionCode() {
                super(null);
            }
        }

        public static final class BankAccountDeleted extends AccountEvent {
            public static final AccountEvent.BankAccountDeleted INSTANCE = new AccountEvent.BankAccountDeleted();

            public BankAccountDeleted() {
                super(null);
            }
        }
    }

    // State shown by the screen
    public abstract static class ViewState {
        public ViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public ViewState() {}

        public static final class GenericError extends ViewState {
            public static final ViewState.GenericError INSTANCE = new ViewState.GenericError();

            public GenericError() {
                super(null);
            }
        }

        public static final class RetryRequired extends ViewState {
            public static final ViewState.RetryRequired INSTANCE = new ViewState.RetryRequired();

            public RetryRequired() {
                super(null);
            }
        }

        // Carries the string resource of the validation message
        public static final class ValidationError extends ViewState {
            public final int messageRes;

            public ValidationError(int messageRes) {
                super(null);
                this.messageRes = messageRes;
            }

            /**
             * Two validation errors are equal when they carry the same message resource. hashCode
             * returns that resource id, so equal values hash alike.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewState.ValidationError)) {
                    return false;
                }
                ViewState.ValidationError error = (ViewState.ValidationError) other;
                return messageRes == error.messageRes;
            }

            @Override
            public int hashCode() {
                return messageRes;
            }

            @Override
            public String toString() {
                // Prints a prefix from NativeUtil, then messageRes and a closing parenthesis.
                return androidx.activity.c_2.a(NativeUtil.a(12604)).append(messageRes).append(')').toString();
            }
        }

        public static final class Idle extends ViewState {
            public static final ViewState.Idle INSTANCE = new ViewState.Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Loading extends ViewState {
            public static final ViewState.Loading INSTANCE = new ViewState.Loading();

            public Loading() {
                super(null);
            }
        }

        // The session was reset after a server error: the screen runs the rename once more.
        public static final class SessionExpired extends ViewState {
            public static final ViewState.SessionExpired INSTANCE = new ViewState.SessionExpired();

            public SessionExpired() {
                super(null);
            }
        }

        // A changed, non-empty name: the change button is enabled.
        public static final class Finished extends ViewState {
            public static final ViewState.Finished INSTANCE = new ViewState.Finished();

            public Finished() {
                super(null);
            }
        }
    }
}
