/*
 * Drives account setup by migration. It checks the authenticator and obtains a management token
 * through an authentication dialog. It then exchanges that token for a migration token, hands the
 * result to the bank app launcher and records setup as done. startMigration launches the work in
 * the view model scope with the exception handler attached, calling requestManagementToken and
 * then receiveMigrationToken. Both are suspending methods written as label-driven state machines,
 * whose continuations keep the step and live values across suspensions. Results reach the screen
 * through uiState for lasting states and events for Event-wrapped notifications, while failures go
 * to the exception handler.
 */
package app.ui.setup;

import app.crash.NativeUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.accounts.BankAppLauncher;
import androidx.lifecycle.ViewModelKt;
import app.keystore.AuthGuardKt;
import app.keystore.AuthManager;
import kotlin.ResultKt;
import app.platform.helpers.Event;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.crash.t_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetupAccountViewModel extends ViewModel {
    public final AccountRepo accountRepository;
    public final LiveData<UiState> uiState;
    public final LiveData<Event<SetupEvent>> events;
    /**
     * These are the credentials given to authenticateWithDialog. Both start from the same lookup
     * value in the constructor, and no shown code assigns them afterwards.
     */
    public String username;
    public String password;
    /**
     * Read and cleared only by the exception handler, so the token is dropped on the first HTTP
     * failure alone.
     */
    public boolean firstAttempt;
    public final AuthManager migrationManager;
    public final BankAppLauncher tokenStorage;
    public final SetupStateRepository setupRepository;
    /**
     * These are the writable sources behind uiState and events, which expose the same objects
     * typed as read-only LiveData.
     */
    public final MutableLiveData<UiState> mutableUiState;
    /**
     * Built in the constructor around this view model and passed to the launch in startMigration,
     * so that coroutine's uncaught failures reach it.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    public final MutableLiveData<Event<SetupEvent>> mutableEvents;

    public SetupAccountViewModel(
            SetupStateRepository setupRepository,
            AccountRepo accountRepository,
            AuthManager migrationManager,
            BankAppLauncher tokenStorage) {
        super();

        this.setupRepository = setupRepository;
        this.accountRepository = accountRepository;
        this.migrationManager = migrationManager;
        this.tokenStorage = tokenStorage;

        // The checks run after the fields are assigned, but a null dependency still fails
        // construction here.
        Intrinsics.checkNotNullParameter(setupRepository, NativeUtil.a(13333));
        Intrinsics.checkNotNullParameter(accountRepository, NativeUtil.a(13334));
        Intrinsics.checkNotNullParameter(migrationManager, NativeUtil.a(13335));
        Intrinsics.checkNotNullParameter(tokenStorage, NativeUtil.a(13336));

        this.mutableUiState = new MutableLiveData<>();
        this.uiState = this.mutableUiState;

        this.mutableEvents = new MutableLiveData<>();
        this.events = this.mutableEvents;

        this.firstAttempt = true;

        String empty = t_2.a(13337);
        this.username = empty;
        this.password = empty;

        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

        // Keying the element with CoroutineExceptionHandler.Key is what lets the coroutine
        // machinery find it as the handler in a launch context.
        this.exceptionHandler = new SetupAccountViewModel$ExceptionHandler(key, this);
    }

    /**
     * Used by the exception handler for unrecognised failures and by handleError for most error
     * codes.
     */
    public final void resetState() {
        this.mutableUiState.setValue(UiState.DefaultState.INSTANCE);
    }

    /**
     * Returns at once when migrationManager already holds a valid token. Otherwise it asks
     * accountRepository for a management token, fetches the pre-context, then shows the
     * authentication dialog with the stored username and password. The label records which call
     * suspended: 1 for the token request, 2 for fetchPreContext and 3 for authenticateWithDialog.
     * Only failures of the first two calls matter, because their results are discarded after
     * throwOnFailure.
     */
    public final Object requestManagementToken(FragmentActivity fragment, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.evtavo.securego.screens.setupaccount.SetupAccountViewModel", f = "SetupAccountViewModel.kt", l = {86, 87, 88}, m = "requestManagementToken")
        final class RequestManagementTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;
            // viewModel and request carry this and the activity across a suspension, because a
            // resumed call reads them from here instead of from its arguments.
            public Object viewModel;
            public Object request;
            public Object result;

            public RequestManagementTokenContinuation(kotlin.coroutines.Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The sign bit marks this continuation as resuming. The activity argument is null
                // because the resumed steps that need it take it from request.
                this.label |= Integer.MIN_VALUE;
                return SetupAccountViewModel.this.requestManagementToken(null, this);
            }
        }

        SetupAccountViewModel viewModel;
        RequestManagementTokenContinuation continuationAware;
        // Reuse the continuation when resuming, otherwise start a new one
        if ((Object) continuation instanceof RequestManagementTokenContinuation) {
            continuationAware = (RequestManagementTokenContinuation) (Object) continuation;
            // Example: resuming after step 1 gives label 0x80000001, and adding Integer.MIN_VALUE
            // overflows to 1, which clears the flag and selects case 1. Without the flag, the
            // continuation belongs to a separate call of this method and is wrapped in a fresh
            // one.
            if ((continuationAware.label & Integer.MIN_VALUE) != 0) {
                continuationAware.label += Integer.MIN_VALUE;
            } else {
                continuationAware = new RequestManagementTokenContinuation(continuation);
            }
        } else {
            continuationAware = new RequestManagementTokenContinuation(continuation);
        }
        // On first entry this is null. On resume it is what the suspended call delivered, and
        // throwOnFailure rethrows it if that call failed.
        Object result = continuationAware.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        preContextFetched:
        {
            switch (continuationAware.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (this.migrationManager.isTokenValid()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    viewModel = this;
                    AccountRepo repository = this.accountRepository;
                    continuationAware.viewModel = this;
                    continuationAware.request = fragment;
                    continuationAware.label = 1;
                    // If the repository completes without suspending, the break falls through to
                    // fetchPreContext in the same call.
                    if (repository.requestManagementToken(continuationAware) == suspended) return suspended;
                    break;
                case 1:
                    fragment = (FragmentActivity) continuationAware.request;
                    viewModel = (SetupAccountViewModel) continuationAware.viewModel;
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    fragment = (FragmentActivity) continuationAware.request;
                    viewModel = (SetupAccountViewModel) continuationAware.viewModel;
                    ResultKt.throwOnFailure(result);
                    // Breaking out of the labelled block skips fetchPreContext, which already ran
                    // before this resume.
                    break preContextFetched;
                case 3:
                    ResultKt.throwOnFailure(result);
                    return kotlin.Unit.INSTANCE;
                default:
                    // Any other label has no step to resume, so the method throws
                    // IllegalStateException.
                    throw new IllegalStateException(t_2.a(13341));
            }
            AuthManager auth = viewModel.migrationManager;
            continuationAware.viewModel = viewModel;
            continuationAware.request = fragment;
            continuationAware.label = 2;
            if (auth.fetchPreContext(continuationAware) == suspended) return suspended;
        }
        AuthManager auth = viewModel.migrationManager;
        String username = viewModel.username;
        String password = viewModel.password;
        // Both fields are cleared before the last call because step 3 reads neither of them on
        // resume.
        continuationAware.viewModel = null;
        continuationAware.request = null;
        continuationAware.label = 3;
        if (auth.authenticateWithDialog(username, password, fragment, continuationAware) == suspended) return suspended;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Returns without waiting. The outcome arrives later as a DoneEvent after the bank app launch,
     * as an ErrorEvent when no authenticator is usable, or through the exception handler on
     * failure.
     */
    public final void startMigration(FragmentActivity fragment) {
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.evtavo.securego.screens.setupaccount.SetupAccountViewModel$startMigration$1", f = "SetupAccountViewModel.kt", l = {62, 64}, m = "invokeSuspend")
        final class StartMigrationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            // Label 0 is the first run, 1 means suspended inside requestManagementToken, and 2
            // means suspended inside receiveMigrationToken.
            public int label;

            public StartMigrationContinuation(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                // Each create builds a fresh instance; the receiver argument obj is ignored.
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StartMigrationContinuation(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((StartMigrationContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2))
                        .invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj2) {
                Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj2);
                        // The label is set before any call, so a suspension inside
                        // requestManagementToken resumes at case 1.
                        this.label = 1;

                        // Without a usable authenticator the stored token is dropped and setup reports an error
                        if (!migrationManager.isTokenValid()) {
                            Object fingerprintAvailable = migrationManager.isFingerprintAvailable();
                            // Clearing happens only when the token is invalid,
                            // isFingerprintAvailable returns non-null and isAuthAvailable is
                            // false. A null from isFingerprintAvailable skips this check and goes
                            // on to requestManagementToken.
                            if (fingerprintAvailable != null && !AuthGuardKt.isAuthAvailable(migrationManager)) {
                                migrationManager.clearToken();
                                mutableEvents.setValue(new Event<>(SetupEvent.ErrorEvent.INSTANCE));
                                obj2 = kotlin.Unit.INSTANCE;
                                // The break leads to the shared tail, which stops without an
                                // exchange unless isTokenValid reports true.
                                break;
                            }
                        }

                        obj2 = requestManagementToken(fragment, this);
                        if ((Object) obj2 == suspended) return suspended;
                        // A call that finished without suspending continues to the shared tail,
                        // just like a resumed case 1.
                        obj2 = kotlin.Unit.INSTANCE;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj2);
                        break;
                    // This case runs after receiveMigrationToken suspended. obj2 is the migration
                    // token, and the same finishing steps as the tail follow.
                    case 2:
                        ResultKt.throwOnFailure(obj2);
                        String migrationToken = (String) obj2;
                        Logger2.debug(t_2.a(12609), new Object[0]);
                        tokenStorage.launchBankApp(migrationToken);
                        setupRepository.saveState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);
                        mutableEvents.setValue(new Event<>(SetupEvent.DoneEvent.INSTANCE));
                        return kotlin.Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(t_2.a(12608));
                }

                // The tail is reached after requestManagementToken, either directly or on resume.
                // If authentication left no valid token, the coroutine ends without posting
                // anything.
                if (!migrationManager.isTokenValid()) {
                    return kotlin.Unit.INSTANCE;
                }
                obj2 = migrationManager.token;
                // The token must be non-null once isTokenValid is true; otherwise checkNotNull
                // throws NullPointerException into the exception handler.
                Intrinsics.checkNotNull(obj2);
                this.label = 2;
                obj2 = receiveMigrationToken(SetupAccountViewModel.this, (String) obj2, this);
                if ((Object) obj2 == suspended) return suspended;
                String migrationToken = (String) obj2;
                Logger2.debug(t_2.a(12609), new Object[0]);
                tokenStorage.launchBankApp(migrationToken);
                // The bank app is launched before the state is saved. If launchBankApp throws,
                // ACCOUNT_SETUP_DONE is not recorded, no DoneEvent is posted and the failure goes
                // to the exception handler.
                setupRepository.saveState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);
                mutableEvents.setValue(new Event<>(SetupEvent.DoneEvent.INSTANCE));
                return kotlin.Unit.INSTANCE;
            }
        }

        // The DEFAULT start schedules the coroutine right away. Because exceptionHandler is in its
        // context, uncaught failures go there instead of crashing, and clearing the view model
        // cancels it with its scope.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                exceptionHandler,
                CoroutineStart.DEFAULT,
                new StartMigrationContinuation(null));
    }

    /**
     * Called by the exception handler for status errors, with an ErrorCodeException. Example:
     * clientErrorAndroidBiometricPromptErrorUserCanceled posts an ErrorEvent to events and leaves
     * uiState untouched. Any other code, null included, posts DefaultState to uiState. The raw
     * MutableLiveData lets one setValue call serve both targets.
     */
    public final static void handleError(SetupAccountViewModel model, ErrorCodeException e) {
        Objects.requireNonNull(model);

        Logger2.error(t_2.a(13338), new Object[0]);

        MutableLiveData liveData = model.mutableUiState;
        Object state = UiState.DefaultState.INSTANCE;

        // A cancelled biometric prompt is reported as an event instead of resetting the state
        com.ixlevan.encap.android.client.api.exception.ErrorCode code = e.errorCode;
        if (code == com.ixlevan.encap.android.client.api.exception.ErrorCode.clientErrorAndroidFingerprintErrorCanceled
                || code == com.ixlevan.encap.android.client.api.exception.ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled) {
            liveData = model.mutableEvents;
            state = new Event<>(SetupEvent.ErrorEvent.INSTANCE);
        }
        liveData.setValue(state);
    }

    /**
     * Exchanges the management token for a migration token through
     * accountRepository.requestMigrationToken and returns it as a String, suspending at most once.
     * Label 0 sends the request and label 1 resumes with its result. A failed result is rethrown
     * by throwOnFailure. The token is read only at label 0, which is why resumes pass null.
     */
    public final static Object receiveMigrationToken(SetupAccountViewModel model, String token, kotlin.coroutines.Continuation<? super String> continuation) {
        Objects.requireNonNull(model);

        Object obj;
        ReceiveMigrationTokenContinuation receiveMigrationTokenContinuation;
        // Reuse the continuation when resuming, otherwise start a new one
        if ((Object) continuation instanceof ReceiveMigrationTokenContinuation
                && (((ReceiveMigrationTokenContinuation) (Object) continuation).label & Integer.MIN_VALUE) != 0) {
            receiveMigrationTokenContinuation = (ReceiveMigrationTokenContinuation) (Object) continuation;
            receiveMigrationTokenContinuation.label += Integer.MIN_VALUE;
        } else {
            receiveMigrationTokenContinuation = new ReceiveMigrationTokenContinuation(model, (kotlin.coroutines.Continuation) continuation);
        }
        obj = receiveMigrationTokenContinuation.result;

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (receiveMigrationTokenContinuation.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                AccountRepo accountRepo = model.accountRepository;
                receiveMigrationTokenContinuation.label = 1;

                // When the repository answers without suspending, its result goes straight to the
                // cast below in this same call.
                Object requestManagementToken = accountRepo.requestMigrationToken(token, receiveMigrationTokenContinuation);
                if (requestManagementToken == coroutineSingletons) return coroutineSingletons;
                obj = requestManagementToken;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }
            default:
                throw new IllegalStateException(t_2.a(13339));
        }

        // The cast throws ClassCastException if the repository delivers something other than a
        // String.
        String migrationToken = (String) obj;
        Logger2.logMessage(t_2.a(13340));
        return migrationToken;
    }

    /**
     * These are the notifications posted to events. Every subclass except MessageEvent keeps no
     * state and is used through INSTANCE. They do not override equals, so two separately built
     * instances are unequal.
     */
    public abstract static class SetupEvent {
        public SetupEvent() {
        }

        public static final class DoneEvent extends SetupEvent {
            public static final DoneEvent INSTANCE = new DoneEvent();

            public DoneEvent() {
                super();
            }
        }

        public static final class CancelledEvent extends SetupEvent {
            public static final CancelledEvent INSTANCE = new CancelledEvent();

            public CancelledEvent() {
                super();
            }
        }

        public static final class RetryEvent extends SetupEvent {
            public static final RetryEvent INSTANCE = new RetryEvent();

            public RetryEvent() {
                super();
            }
        }

        public static final class ErrorEvent extends SetupEvent {
            public static final ErrorEvent INSTANCE = new ErrorEvent();

            public ErrorEvent() {
                super();
            }
        }

        public static final class IdleEvent extends SetupEvent {
            public static final IdleEvent INSTANCE = new IdleEvent();

            public IdleEvent() {
                super();
            }
        }

        public static final class LoadingEvent extends SetupEvent {
            public static final LoadingEvent INSTANCE = new LoadingEvent();

            public LoadingEvent() {
                super();
            }
        }

        public static final class MessageEvent extends SetupEvent {
            /**
             * The constructor rejects a null message, so hashCode and equals, which depend only on
             * this field, never meet a null.
             */
            public final String message;

            public MessageEvent(String message) {
                super();
                Intrinsics.checkNotNullParameter(message, NativeUtil.a(6978));
                this.message = message;
            }

            /**
             * The text ends with the message followed by a closing parenthesis.
             */
            public final String toString() {
                return androidx.activity.c_2.a(t_2.a(6979))
                        .append(this.message)
                        .append(')').toString();
            }

            public final int hashCode() {
                return this.message.hashCode();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MessageEvent)) {
                    return false;
                }
                MessageEvent messageEvent = (MessageEvent) other;
                if (!Intrinsics.areEqual(this.message, messageEvent.message)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * These are the lasting screen states held by uiState. DefaultState follows resets and most
     * errors, SessionExpiredState follows a server report of an expired session, and
     * SessionLostState follows a lost session after the token has been cleared.
     */
    public abstract static class UiState {
        public UiState() {
        }

        public static final class DefaultState extends UiState {
            public static final DefaultState INSTANCE = new DefaultState();

            public DefaultState() {
                super();
            }
        }

        public static final class SessionExpiredState extends UiState {
            public static final SessionExpiredState INSTANCE = new SessionExpiredState();

            public SessionExpiredState() {
                super();
            }
        }

        public static final class SessionLostState extends UiState {
            public static final SessionLostState INSTANCE = new SessionLostState();

            public SessionLostState() {
                super();
            }
        }
    }
}
