/*
 * Holds the state of an account activation screen and runs the activation call sequence. Screen
 * code sets email and activationCode, checks a typed code with validateCode, and starts
 * handleAuthentication as a coroutine. That function asks the account repository for a management
 * token, resets the registration and then activates with the stored code and email. Observers see
 * outcomes through two LiveData pairs: state carries ActivationState values, and result carries
 * ValidationResult values wrapped in Event. Failures inside a coroutine that uses exceptionHandler
 * are turned by ExceptionHandler into ActivationState values on the same mutableState.
 */
package de.evtavo.securego.screens.accountactivation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.keystore.AuthGuardKt;
import app.keystore.AuthManager;

import kotlin.Unit;

import app.accountactivation.coroutines.HandleAuthenticationCoroutine;

import kotlin.coroutines.Continuation;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;

import app.platform.helpers.Event;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.ResultKt;

import app.crash.NativeUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountActivationViewModel extends ViewModel {
    public final SetupStateRepository setupStateRepository;

    public final AccountRepo accountRepository;

    public final AuthManager authManager;

    public final MutableLiveData<ActivationState> mutableState;

    /**
     * Same object as mutableState, typed as LiveData so observers cannot post to it.
     */
    public final LiveData<ActivationState> state;

    /**
     * Must be assigned before handleAuthentication reaches its activate step, otherwise that step
     * throws an UninitializedPropertyAccessException; activationCode has the same requirement.
     */
    public String email;

    /**
     * Written by postValidationResult and by the early-exit branch of handleAuthentication.
     */
    public final MutableLiveData<Event<ValidationResult>> mutableResult;

    public final LiveData<Event<ValidationResult>> result;

    /**
     * Read by handleAuthentication as the code passed to authManager.activate; validateCode checks
     * a code but never stores it here.
     */
    public String activationCode;

    /**
     * Built in the constructor and bound to this model, so mapped failures land on mutableState.
     */
    public final CoroutineExceptionHandler exceptionHandler;

    public AccountActivationViewModel(SetupStateRepository setupStateRepository, AccountRepo accountRepository, AuthManager authManager)
    {
        // Each dependency is checked before any field is set, so a null argument makes
        // construction fail at once.
        Intrinsics.checkNotNullParameter(setupStateRepository, NativeUtil.get(236));
        Intrinsics.checkNotNullParameter(accountRepository, NativeUtil.get(237));
        Intrinsics.checkNotNullParameter(authManager, NativeUtil.get(238));

        this.setupStateRepository = setupStateRepository;
        this.accountRepository = accountRepository;
        this.authManager = authManager;
        mutableState = new MutableLiveData<ActivationState>();
        state = mutableState;
        mutableResult = new MutableLiveData<Event<ValidationResult>>();
        result = mutableResult;
        // The handler registers under CoroutineExceptionHandler.Key, the key coroutines use to
        // find a handler for an uncaught exception.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new ExceptionHandler(key, this);
    }

    /**
     * Each constant carries the string resource id of its message. The constant names also act as
     * a lookup table: ExceptionHandler turns an API error code into one of these by name with
     * valueOf, so a code with no constant of the same name makes valueOf throw
     * IllegalArgumentException.
     */
    public enum CodeValidationError {
        CODE_TOO_SHORT(de.evtavo.securego.wl.R.string.activation_code_validation_error_too_short), 
        ACTIVATION_CODE_NOT_VALID(de.evtavo.securego.wl.R.string.activation_code_validation_error_invalid), 
        ACTIVATION_CODE_EXPIRED(de.evtavo.securego.wl.R.string.activation_code_validation_error_expired);

        public final int messageId;
        
        private CodeValidationError(int i) {
            messageId=i;
        }
    }

    /**
     * A closed set of screen states. States without fields are singletons with no equals override,
     * so they match only their INSTANCE by identity; MessageRes, ApiFailure and CodeValid compare
     * by their single field.
     */
    public static abstract class ActivationState {

        public final static class SessionExpired extends ActivationState {

            public final static SessionExpired INSTANCE = new SessionExpired();

            public SessionExpired() {
                super();
            }

        }

        public final static class GenericError extends ActivationState {

            public final static GenericError INSTANCE = new GenericError();

            public GenericError() {
                super();
            }

        }

        public final static class AlreadyActive extends ActivationState {

            public final static AlreadyActive INSTANCE = new AlreadyActive();

            public AlreadyActive() {
                super();
            }

        }

        public final static class MessageRes extends ActivationState {

            /**
             * String resource id of the message to show; also used directly as the hash code.
             */
            public final int messageId;

            public MessageRes(int messageId) {
                super();
                this.messageId = messageId;
            }

            @Override
            public String toString() {
                return NativeUtil.get(15676) + messageId + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof MessageRes))
                    return false;
                MessageRes that = (MessageRes)other;
                return messageId == that.messageId;
            }

            @Override
            public int hashCode() {
                return messageId;
            }
        }

        public final static class Unknown extends ActivationState {

            public final static Unknown INSTANCE = new Unknown();

            public Unknown() {
                super();
            }

        }

        public final static class ApiFailure extends ActivationState {

            public final CodeValidationError error;

            public ApiFailure(CodeValidationError error) {
                super();
                // Null is rejected here, so hashCode can call error.hashCode() without a null
                // check.
                Intrinsics.checkNotNullParameter(error, NativeUtil.get(15651));

                this.error = error;
            }

            @Override
            public String toString() {
                return NativeUtil.get(15652) + error + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ApiFailure))
                    return false;
                ApiFailure that = (ApiFailure)other;
                return error == that.error;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }
        }

        public final static class CodeValid extends ActivationState {

            /**
             * The typed code, stored by validateCode once its length check has passed.
             */
            public final String code;

            public CodeValid(String code) {
                super();
                this.code = code;
            }

            @Override
            public String toString() {
                return NativeUtil.get(15880) + code + ')';
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof CodeValid))
                    return false;
                CodeValid that = (CodeValid)other;
                // areEqual treats two null codes as equal.
                if (!Intrinsics.areEqual(code, that.code))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                return code.hashCode();
            }
        }

        public final static class Checking extends ActivationState {

            public final static Checking INSTANCE = new Checking();

            public Checking() {
                super();
            }

        }

        public final static class Failure extends ActivationState {

            public final static Failure INSTANCE = new Failure();

            public Failure() {
                super();
            }

        }

        public final static class Success extends ActivationState {

            public final static Success INSTANCE = new Success();

            public Success() {
                super();
            }

        }

        public final static class Ready extends ActivationState {

            public final static Ready INSTANCE = new Ready();

            public Ready() {
                super();
            }

        }

        public final static class Idle extends ActivationState {

            public final static Idle INSTANCE = new Idle();

            public Idle() {
                super();
            }

        }

        /**
         * A typed code still too short to be checked: the continue button stays off.
         */
        public final static class CodeIncomplete extends ActivationState {

            public final static CodeIncomplete INSTANCE = new CodeIncomplete();

            public CodeIncomplete() {
                super();
            }
        }
    }

    /**
     * Outcomes posted to result; this class creates only Accepted, Rejected, Unset and Invalid.
     */
    public static abstract class ValidationResult {

        public final static class Pending extends ValidationResult {

            public final static Pending INSTANCE = new Pending();

            public Pending() {
                super();
            }

        }

        public final static class Failed extends ValidationResult {

            public final static Failed INSTANCE = new Failed();

            public Failed() {
                super();
            }

        }

        public final static class Passed extends ValidationResult {

            public final static Passed INSTANCE = new Passed();

            public Passed() {
                super();
            }

        }

        public final static class Accepted extends ValidationResult {

            public final static Accepted INSTANCE = new Accepted();

            public Accepted() {
                super();
            }

        }

        public final static class Rejected extends ValidationResult {

            public final static Rejected INSTANCE = new Rejected();

            public Rejected() {
                super();
            }

        }

        public final static class Invalid extends ValidationResult {

            public final static Invalid INSTANCE = new Invalid();

            public Invalid() {
                super();
            }

        }

        public final static class Unset extends ValidationResult {

            public final static Unset INSTANCE = new Unset();

            public Unset() {
                super();
            }

        }
    }

    /**
     * Only Boolean.TRUE counts as valid; FALSE and null both post Rejected, so
     * postValidationResult(null) posts an Event holding Rejected.
     */
    public final void postValidationResult(Boolean isInputValid) {
        Event<ValidationResult> event;
        if (Intrinsics.areEqual(isInputValid, Boolean.TRUE))
        {
            event = new Event<ValidationResult>(ValidationResult.Accepted.INSTANCE);
        }
        else
        {
            event = new Event<ValidationResult>(ValidationResult.Rejected.INSTANCE);
        }
        mutableResult.setValue(event);
    }

    // Suspending activation flow; the continuation's label records the step to resume at.
    public final static Object handleAuthentication(AccountActivationViewModel viewModel, FragmentActivity activity, Boolean userChoice, Continuation continuation) {
        HandleAuthenticationCoroutine frame;
        // The incoming frame is reused only when it is this function's own frame and the top bit
        // of its label is set, which marks a resume; clearing that bit gives back the step, for
        // example 0x80000002 - Integer.MIN_VALUE = 2. Any other continuation belongs to the
        // caller, so a new frame wrapping it is created.
        resume: {
            if (continuation instanceof HandleAuthenticationCoroutine) {
                frame = (HandleAuthenticationCoroutine) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new HandleAuthenticationCoroutine(viewModel, continuation);
        }
        // The value or failure delivered by the call that resumed this frame; throwOnFailure
        // rethrows a failure before the next step runs.
        Object stepResult = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a first entry; 1, 2 and 3 resume after requestManagementToken, resetRegistration and
        // authManager.activate. viewModel and activity are reloaded from the frame because the
        // locals did not survive suspension.
        int label = frame.label;
        FragmentActivity resumedActivity;
        AccountActivationViewModel resumedViewModel;
        authenticate: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // A label outside 0 to 3 cannot come from this function's own steps,
                            // so it refuses to continue.
                            throw new IllegalStateException(NativeUtil.get(239));
                        }
                        // activate has finished; its result is only checked for failure and
                        // otherwise ignored.
                        ResultKt.throwOnFailure(stepResult);
                        return Unit.INSTANCE;
                    }
                    resumedActivity = (FragmentActivity) frame.activity;
                    resumedViewModel = (AccountActivationViewModel) frame.viewModel;
                    ResultKt.throwOnFailure(stepResult);
                    break authenticate;
                }
                activity = (FragmentActivity) frame.activity;
                viewModel = (AccountActivationViewModel) frame.viewModel;
                ResultKt.throwOnFailure(stepResult);
            } else {
                ResultKt.throwOnFailure(stepResult);
                // A live, unexpired registration with no activation in progress means nothing
                // needs to be activated, and no network call is made. The caller's choice only
                // picks the posted result: Unset for Boolean.TRUE, Invalid for FALSE or null.
                if (!viewModel.authManager.isActivating() && viewModel.authManager.getRegistration() != null && !AuthGuardKt.isRegistrationExpired(viewModel.authManager)) {
                    Event<ValidationResult> event = Intrinsics.areEqual(userChoice, Boolean.TRUE)
                            ? new Event<ValidationResult>(ValidationResult.Unset.INSTANCE)
                            : new Event<ValidationResult>(ValidationResult.Invalid.INSTANCE);
                    viewModel.mutableResult.setValue(event);
                    return Unit.INSTANCE;
                }
                // An activation already in progress is left alone, so the sequence is not started
                // twice.
                if (viewModel.authManager.isActivating()) {
                    return Unit.INSTANCE;
                }
                Object[] args = new Object[0];
                Logger2.info(NativeUtil.get(240), args);
                AccountRepo repo = viewModel.accountRepository;
                // Label is set to 1 before the call, so a resume skips straight past the token
                // request.
                frame.viewModel = viewModel;
                frame.activity = activity;
                frame.label = 1;
                // A direct, non-suspended result falls through to the reset step within this same
                // call.
                if (repo.requestManagementToken(frame) == suspended) {
                    return suspended;
                }
            }
            // Runs on first entry after requestManagementToken returns directly, or on resuming at label 1;
            // either way the management token is requested before the registration is reset.
            AuthManager manager = viewModel.authManager;
            frame.viewModel = viewModel;
            frame.activity = activity;
            frame.label = 2;
            if (manager.resetRegistration(frame) == suspended) {
                return suspended;
            }
            // The reset finished without suspending; copy into the names used after the labeled
            // block, which the label 2 path fills from the frame.
            resumedViewModel = viewModel;
            resumedActivity = activity;
        }
        AuthManager authManager = resumedViewModel.authManager;
        String code = resumedViewModel.activationCode;
        // activationCode and email are checked only here, so missing values fail after the token
        // request and the reset have already run.
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeUtil.get(242));
            throw null;
        }
        String mail = resumedViewModel.email;
        if (mail == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeUtil.get(241));
            throw null;
        }
        // Frame references are dropped before the last call because nothing after activate needs
        // them.
        frame.viewModel = null;
        frame.activity = null;
        frame.label = 3;
        if (authManager.activate(code, mail, resumedActivity, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps the flag to Success or Failure and returns it unchanged, so a caller can post the state
     * and branch on it in one expression.
     */
    public final boolean reportSuccess(boolean success) {
        if (success)
        {
            mutableState.setValue(ActivationState.Success.INSTANCE);
            return true;
        }
        else
        {
            mutableState.setValue(ActivationState.Failure.INSTANCE);
            return false;
        }
    }

    /**
     * Length alone decides the outcome: "1234567" (7 chars) gives ApiFailure(CODE_TOO_SHORT), and
     * "12345678" gives CodeValid("12345678"). Whitespace counts toward the length, and a null code
     * throws NullPointerException at length().
     */
    public final void validateCode(String code) {
        if (code.length() < 8)
        {
            mutableState.setValue(new ActivationState.ApiFailure(AccountActivationViewModel.CodeValidationError.CODE_TOO_SHORT));
        }
        else if (code.length() >= 8)
        {
            mutableState.setValue(new ActivationState.CodeValid(code));
        }
    }
}
