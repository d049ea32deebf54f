/*
 * Holds the state of an accounts-transfer screen. A scanned or typed code is normalized and
 * checked only by its length, and the outcome is posted as a TransferState to mutableState, which
 * the screen observes through the read-only state alias. Navigation outcomes travel separately as
 * Event<SaveResult> values through mutableResult and result. Coroutine failures go to an
 * ExceptionHandler built with this view model, and that handler writes error states into the same
 * mutableState, so the view model's methods and the handler share one LiveData. The pairs
 * authManager/accountStore, exceptionHandler/dispatcher and messageId/messageRes each hold one
 * value under two names.
 */
package de.evtavo.securego.screens.accountstransfer;

import androidx.activity.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.crash.NativeUtil;
import app.platform.helpers.Event;
import app.keystore.AuthManager;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.wl.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AccountsTransferViewModel extends ViewModel {
    public final SetupStateRepository setupStateRepository;
    public final AccountRepo transferRepository;
    public final AuthManager authManager;
    // The name the screen reads the session from.
    public final AuthManager accountStore;
    /**
     * Written by validateCode, setProgress and ExceptionHandler through its viewModel reference.
     * LiveData.setValue may only be called on the main thread, so every writer must run there.
     */
    public final MutableLiveData<TransferState> mutableState;
    /**
     * Same object as mutableState, typed as LiveData so observers get no setter.
     */
    public final LiveData<TransferState> state;
    /**
     * Each call to postResult wraps its SaveResult in a new Event before posting it here.
     */
    public final MutableLiveData<Event<SaveResult>> mutableResult;
    public final LiveData<Event<SaveResult>> result;
    /**
     * One handler instance, shared with dispatcher. It keeps a reference to this view model and
     * picks the next TransferState from the exception's type.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    // The name the screen launches with.
    public final CoroutineExceptionHandler dispatcher;

    /**
     * Replaces every match of the pattern from NativeUtil.decode(7582) with the string from
     * NativeUtil.decode(7584) and returns the result. The pattern is compiled again on each call.
     * validateCode measures the length of this result, not of the raw input. A null code throws
     * NullPointerException from matcher.
     */
    public final String normalizeCode(String code) {
        Pattern pattern = Pattern.compile(NativeUtil.decode(7582));
        String normalized = pattern.matcher(code).replaceAll(NativeUtil.decode(7584));
        return normalized;
    }

    /**
     * Each alias pair is assigned from a single local, so both names refer to one instance. The
     * ExceptionHandler receives this, so its writes land on this object's mutableState.
     */
    public AccountsTransferViewModel(SetupStateRepository setupStateRepository, AccountRepo transferRepository, AuthManager authManager) {
        super();
        this.setupStateRepository = setupStateRepository;
        this.transferRepository = transferRepository;
        this.authManager = authManager;
        this.accountStore = authManager;
        MutableLiveData<TransferState> stateData = new MutableLiveData<>();
        this.mutableState = stateData;
        this.state = stateData;
        MutableLiveData<Event<SaveResult>> resultData = new MutableLiveData<>();
        this.mutableResult = resultData;
        this.result = resultData;
        CoroutineExceptionHandler handler = new ExceptionHandler(CoroutineExceptionHandler.Key, this);
        this.exceptionHandler = handler;
        this.dispatcher = handler;
    }

    /**
     * Only Boolean.TRUE (opened from settings) goes back; false and null return to the account set-up.
     */
    public final void postResult(Boolean success) {
        MutableLiveData<Event<SaveResult>> target = this.mutableResult;
        // Intrinsics.areEqual is null-safe, so a null argument is compared rather than unboxed and
        // cannot throw. For example, postResult(null) posts Event(AccountSetupRequired) and
        // postResult(true) posts Event(NavigateBack).
        Event<SaveResult> event = Intrinsics.areEqual(success, Boolean.TRUE) ? new Event<>(SaveResult.NavigateBack.INSTANCE) : new Event<>(SaveResult.AccountSetupRequired.INSTANCE);
        target.setValue(event);
    }

    /**
     * Maps true to Scanning and false to PermissionNeeded, then returns the argument unchanged so
     * a caller can use the call inline as a condition.
     */
    public final boolean setProgress(boolean inProgress) {
        if(inProgress) {
            this.mutableState.setValue(TransferState.Scanning.INSTANCE);
        }
        else {
            this.mutableState.setValue(TransferState.PermissionNeeded.INSTANCE);
        }

        return inProgress;
    }

    /**
     * Only the normalized length decides the state; the characters themselves are not checked. For
     * example, 40 characters after normalizeCode give CodeDetected, 39 give
     * InvalidCode(CODE_TOO_SHORT) and 41 give InvalidCode(CODE_TOO_LONG). A new InvalidCode is
     * created on each call.
     */
    public final void validateCode(String code) {
        int length = this.normalizeCode(code).length();
        TransferState newState;
        if(length == 40) {
            newState = TransferState.CodeDetected.INSTANCE;
        }
        else if(length < 40) {
            newState = new TransferState.InvalidCode(CodeValidationError.CODE_TOO_SHORT);
        }
        else if(length > 40) {
            newState = new TransferState.InvalidCode(CodeValidationError.CODE_TOO_LONG);
        }
        else {
            return;
        }

        this.mutableState.setValue(newState);
    }

    /**
     * Each constant carries the string resource id the screen shows for that length error.
     */
    public static enum CodeValidationError {
        CODE_TOO_LONG(R.string.accounts_transfer_code_validation_error_too_long),
        CODE_TOO_SHORT(R.string.accounts_transfer_code_validation_error_too_short);

        public final int messageId;
        // The name the screen's observer reads.
        public final int messageRes;

        private CodeValidationError(int messageId) {
            this.messageId = messageId;
            this.messageRes = messageId;
        }
    }

    /**
     * Navigation outcomes as stateless singletons. Each subclass exposes one INSTANCE and adds no
     * fields, and none overrides equals, so two objects compare equal only when they are the same
     * object. Callers should use INSTANCE rather than new, because a freshly built object never
     * equals INSTANCE. Observers tell the outcomes apart by type.
     */
    public static abstract class SaveResult {
        public static final class Failure extends SaveResult {
            public static final Failure INSTANCE = new Failure();

            public Failure() {
                super(null);
            }
        }

        public static final class Pending extends SaveResult {
            public static final Pending INSTANCE = new Pending();

            public Pending() {
                super(null);
            }
        }

        public static final class Saving extends SaveResult {
            public static final Saving INSTANCE = new Saving();

            public Saving() {
                super(null);
            }
        }

        public static final class Skipped extends SaveResult {
            public static final Skipped INSTANCE = new Skipped();

            public Skipped() {
                super(null);
            }
        }

        public static final class Success extends SaveResult {
            public static final Success INSTANCE = new Success();

            public Success() {
                super(null);
            }
        }

        public static final class Timeout extends SaveResult {
            public static final Timeout INSTANCE = new Timeout();

            public Timeout() {
                super(null);
            }
        }

        // The results the screen navigates by (app.transfer.TransferEventHandler).
        public static final class QrCodeSuccess extends SaveResult {
            public static final QrCodeSuccess INSTANCE = new QrCodeSuccess();

            public QrCodeSuccess() {
                super(null);
            }
        }

        public static final class QrCodeSettingsSuccess extends SaveResult {
            public static final QrCodeSettingsSuccess INSTANCE = new QrCodeSettingsSuccess();

            public QrCodeSettingsSuccess() {
                super(null);
            }
        }

        public static final class AccountSetupRequired extends SaveResult {
            public static final AccountSetupRequired INSTANCE = new AccountSetupRequired();

            public AccountSetupRequired() {
                super(null);
            }
        }

        public static final class TransactionCodeRequired extends SaveResult {
            public static final TransactionCodeRequired INSTANCE = new TransactionCodeRequired();

            public TransactionCodeRequired() {
                super(null);
            }
        }

        public static final class SettingsOverviewRequired extends SaveResult {
            public static final SettingsOverviewRequired INSTANCE = new SettingsOverviewRequired();

            public SettingsOverviewRequired() {
                super(null);
            }
        }

        public static final class NavigateBack extends SaveResult {
            public static final NavigateBack INSTANCE = new NavigateBack();

            public NavigateBack() {
                super(null);
            }
        }

        public SaveResult() {
            super();
        }

        /**
         * The marker argument is ignored. Subclasses pass null and this constructor just delegates
         * to the no-argument one.
         */
        public SaveResult(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each constant maps a backend error to a message resource. ExceptionHandler finds the
     * constant by name, so a constant's name must match the ApiError code it stands for.
     */
    public static enum TransferError {
        TRANSFER_CODE_NO_LONGER_VALID(R.string.accounts_transfer_error_code_expired),
        TRANSFER_CODE_NOT_FOUND(R.string.accounts_transfer_error_code_not_found),
        NOT_ALL_ACCOUNTS_COULD_BE_TRANSFERRED(R.string.accounts_transfer_error_not_all_accounts_transferred),
        NO_ACCOUNTS_COULD_BE_TRANSFERRED(R.string.accounts_transfer_error_no_accounts_transferred),
        TRANSFER_CONFIRMATION_INVALID(R.string.accounts_transfer_error_same_device),
        TRANSFER_CODE_ALREADY_USED(R.string.accounts_transfer_error_code_already_used),
        TARGET_DEVICE_NOT_FOUND(R.string.accounts_transfer_error_target_device_not_found);

        public final int messageId;
        // The name the screen's observer reads.
        public final int messageRes;

        private TransferError(int messageId) {
            this.messageId = messageId;
            this.messageRes = messageId;
        }
    }

    /**
     * Screen states. Most subclasses are singletons told apart by type. TransferFailed,
     * ValidationFailed, InvalidCode and WrongCode instead carry an enum value and base equals and
     * hashCode on it alone, so two separately built instances with the same constant compare
     * equal.
     */
    public static abstract class TransferState {
        public static final class Cancelled extends TransferState {
            public static final Cancelled INSTANCE = new Cancelled();

            public Cancelled() {
                super(null);
            }
        }

        public static final class ConnectionError extends TransferState {
            public static final ConnectionError INSTANCE = new ConnectionError();

            public ConnectionError() {
                super(null);
            }
        }

        public static final class GenericError extends TransferState {
            public static final GenericError INSTANCE = new GenericError();

            public GenericError() {
                super(null);
            }
        }

        public static final class Idle extends TransferState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class InProgress extends TransferState {
            public static final InProgress INSTANCE = new InProgress();

            public InProgress() {
                super(null);
            }
        }

        public static final class Pending extends TransferState {
            public static final Pending INSTANCE = new Pending();

            public Pending() {
                super(null);
            }
        }

        public static final class Reset extends TransferState {
            public static final Reset INSTANCE = new Reset();

            public Reset() {
                super(null);
            }
        }

        public static final class SessionExpired extends TransferState {
            public static final SessionExpired INSTANCE = new SessionExpired();

            public SessionExpired() {
                super(null);
            }
        }

        public static final class TransferFailed extends TransferState {
            public final TransferError error;

            public TransferFailed(TransferError error) {
                super(null);
                this.error = error;
            }

            @Override
            public boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof TransferFailed)) {
                    return false;
                }

                // Enum constants are singletons, so == is a complete equality test for error.
                return this.error == ((TransferFailed)other).error;
            }

            @Override
            public int hashCode() {
                // Requires a non-null error, because hashCode dereferences it. It agrees with
                // equals since both use only error.
                return this.error.hashCode();
            }

            @Override
            public String toString() {
                // The text is the string from NativeUtil.decode(11051), then the error constant's
                // name, then a closing parenthesis.
                return c_2.a(NativeUtil.decode(11051)).append(this.error).append(')').toString();
            }
        }

        public static final class Valid extends TransferState {
            public static final Valid INSTANCE = new Valid();

            public Valid() {
                super(null);
            }
        }

        public static final class ValidationFailed extends TransferState {
            public final CodeValidationError code;

            public ValidationFailed(CodeValidationError code) {
                super(null);
                this.code = code;
            }

            @Override
            public boolean equals(Object other) {
                if(this == other) {
                    return true;
                }

                if(!(other instanceof ValidationFailed)) {
                    return false;
                }

                return this.code == ((ValidationFailed)other).code;
            }

            @Override
            public int hashCode() {
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                return c_2.a(NativeUtil.decode(11062)).append(this.code).append(')').toString();
            }
        }

        // The states the screen's observer (FragmentObserver) shows.
        public static final class Ready extends TransferState {
            public static final Ready INSTANCE = new Ready();

            public Ready() {
                super(null);
            }
        }

        public static final class Scanning extends TransferState {
            public static final Scanning INSTANCE = new Scanning();

            public Scanning() {
                super(null);
            }
        }

        public static final class PermissionNeeded extends TransferState {
            public static final PermissionNeeded INSTANCE = new PermissionNeeded();

            public PermissionNeeded() {
                super(null);
            }
        }

        public static final class CodeDetected extends TransferState {
            public static final CodeDetected INSTANCE = new CodeDetected();

            public CodeDetected() {
                super(null);
            }
        }

        public static final class Completed extends TransferState {
            public static final Completed INSTANCE = new Completed();

            public Completed() {
                super(null);
            }
        }

        public static final class Unavailable extends TransferState {
            public static final Unavailable INSTANCE = new Unavailable();

            public Unavailable() {
                super(null);
            }
        }

        // A code of the wrong length.
        public static final class InvalidCode extends TransferState {
            public final CodeValidationError error;

            public InvalidCode(CodeValidationError error) {
                super(null);
                this.error = error;
            }

            @Override
            public boolean equals(Object other) {
                // Equal when both are InvalidCode with the same constant. validateCode builds a
                // new instance on every call, so this equality, not identity, tells whether two
                // posted states carry the same error.
                return this == other || other instanceof InvalidCode && this.error == ((InvalidCode) other).error;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }
        }

        // A code the backend rejected.
        public static final class WrongCode extends TransferState {
            /**
             * Built by ExceptionHandler from the name of the parsed HTTP error code.
             */
            public final TransferError error;

            public WrongCode(TransferError error) {
                super(null);
                this.error = error;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || other instanceof WrongCode && this.error == ((WrongCode) other).error;
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }
        }

        public TransferState() {
            super();
        }

        public TransferState(DefaultConstructorMarker marker) {
            this();
        }
    }
}
