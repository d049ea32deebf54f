/*
 * Drives an app-code settings screen through three LiveData streams: view states, one-shot view
 * events, and the requirement result of the last checked code. refreshState reports biometric
 * availability and, when an app code exists, also reports the biometric flag, switching it off if
 * biometrics are gone. validateNewCode checks a new code and its confirmation and returns a
 * CodeError, or null when both pass. verifyCode records in codeValid whether the checker accepted
 * the code, and onCodeChanged records in codeEntered that a confirmation was typed. Success is
 * posted by whichever of these two calls finds the other's flag already set.
 */
package de.evtavo.securego.screens.settings.appcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.platform.helpers.BiometricHelper;
import app.platform.helpers.Event;
import app.platform.helpers.PasswordRequirements;
import app.platform.helpers.PasswordRequirementsChecker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.keystore.EncryptedSettings;

import app.crash.NativeUtil;


public final class SettingsAppCodeViewModel extends ViewModel {

    /**
     * Read for the biometric-enabled flag in refreshState, and written through setEnabled when
     * biometrics are no longer available.
     */
    public final EncryptedSettings settings;
    public final BiometricHelper biometricHelper;

    /**
     * Scores a code in verifyCode; allRequirementsMet is asked right after evaluate on this same
     * instance.
     */
    public final PasswordRequirementsChecker codeValidator;

    /**
     * Same object as mutableState: observers read through this field while the view model posts
     * through the mutable one, so every post reaches them.
     */
    public final LiveData<ViewState> state;

    public final MutableLiveData<ViewState> mutableState;

    public final LiveData<Event<ViewEvent>> events;

    public final MutableLiveData<Event<ViewEvent>> mutableEvents;

    /**
     * Updated with setValue in verifyCode, so it already holds the new evaluation before the
     * posted state is delivered.
     */
    public final LiveData<PasswordRequirements> codeResult;
    public final MutableLiveData<PasswordRequirements> mutableCodeResult;
    /**
     * Verdict of the last verifyCode call. It starts false, so onCodeChanged posts no success
     * until a code has passed.
     */
    public boolean codeValid;
    /**
     * Set by the first non-empty confirmation in onCodeChanged and never reset to false in this
     * class; verifyCode posts success only once it is true.
     */
    public boolean codeEntered;
    /**
     * Null or empty makes refreshState post only a StatusState. It stays null unless code outside
     * this class assigns it.
     */
    public String appCode;

    /**
     * checkNotNullParameter throws on any null argument. The new LiveData hold no value until the
     * first post or set, so observers receive nothing before refreshState or verifyCode runs.
     */
    public SettingsAppCodeViewModel(EncryptedSettings settings, BiometricHelper biometricHelper, PasswordRequirementsChecker codeValidator) {
        Intrinsics.checkNotNullParameter(settings, NativeUtil.getString(11385));
        Intrinsics.checkNotNullParameter(biometricHelper, NativeUtil.getString(11386));
        Intrinsics.checkNotNullParameter(codeValidator, NativeUtil.getString(11387));
        this.settings = settings;
        this.biometricHelper = biometricHelper;
        this.codeValidator = codeValidator;

        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>();
        mutableState = mutableLiveData;
        this.state = mutableLiveData;

        MutableLiveData<Event<ViewEvent>> mutableLiveData2 = new MutableLiveData<>();
        mutableEvents = mutableLiveData2;
        this.events = mutableLiveData2;

        MutableLiveData<PasswordRequirements> mutableLiveData3 = new MutableLiveData<>();
        mutableCodeResult = mutableLiveData3;
        this.codeResult = mutableLiveData3;
    }

    /**
     * Closed set of screen states. Subclasses call the marker constructor with null, and both
     * constructors do nothing.
     */
    public abstract static class ViewState {

        public ViewState(DefaultConstructorMarker marker) {
        }

        public ViewState() {
        }

        public static final class IdleState extends ViewState {

            public static final IdleState INSTANCE = new IdleState();

            public IdleState() {
                super(null);
            }

        }

        /**
         * Posted when no app code is set; it carries only the biometric availability.
         */
        public static final class StatusState extends ViewState {
            public final BiometricHelper.Availability status;

            public StatusState(BiometricHelper.Availability availability) {
                super(null);
                this.status = availability;
            }

            /**
             * Compares status by identity, the same way refreshState compares it against
             * AVAILABLE.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StatusState) || status != ((StatusState) obj).status) {
                    return false;
                }
                return true;
            }

            /**
             * A null status makes this throw NullPointerException, although equals still handles
             * it.
             */
            @Override
            public int hashCode() {
                return status.hashCode();
            }

            @Override
            public String toString() {
                return NativeUtil.getString(10213) + status + ')';
            }
        }

        /**
         * Shared singleton. LiveData notifies observers on every post even when the value is the
         * same instance, so posting it twice reaches observers twice.
         */
        public static final class SuccessState extends ViewState {
            public static final SuccessState INSTANCE = new SuccessState();

            public SuccessState() {
                super(null);
            }
        }

        /**
         * Posted when an app code exists. enabled is the stored biometric flag after any forced
         * switch-off in refreshState.
         */
        public static final class ContentState extends ViewState {
            public final boolean enabled;
            public final BiometricHelper.Availability status;

            public ContentState(boolean z, BiometricHelper.Availability availability) {
                super(null);
                this.enabled = z;
                this.status = availability;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ContentState)) {
                    return false;
                }
                ContentState contentState = (ContentState) obj;
                if (this.enabled != contentState.enabled || this.status != contentState.status) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Example: enabled true with a status hash of 7 gives 1*31+7 = 38; enabled false
                // gives 0*31+7 = 7.
                return ((this.enabled ? 1 : 0) * 31) + this.status.hashCode();
            }

            @Override
            public String toString() {
                return NativeUtil.getString(10480) + this.enabled + NativeUtil.getString(10481) + this.status + ')';
            }
        }

        /**
         * Carries one CodeError; verifyCode and onCodeChanged only ever pass CODE_INVALID.
         */
        public static final class ErrorState extends ViewState {
            public final CodeError error;

            public ErrorState(CodeError codeError) {
                super(null);
                this.error = codeError;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState) || error != ((ErrorState) obj).error) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return NativeUtil.getString(10394) + error + ')';
            }
        }
    }

    /**
     * validateNewCode can return NEW_CODE_EMPTY, INCORRECT_FORMAT, CONFIRMATION_EMPTY or
     * DIFFERENT_CODES, and returns null instead of a value when the pair passes.
     */
    public enum CodeError {
        CODE_EMPTY,
        CODE_INCORRECT,
        CODE_INCORRECT_ONE_ATTEMPT,
        CODE_INCORRECT_RESET_APP,
        INCORRECT_FORMAT,
        DIFFERENT_CODES,
        CONFIRMATION_EMPTY,
        NEW_CODE_EMPTY,
        CODE_INVALID
    }

    /**
     * Stateless singleton signals meant to be wrapped in Event for the events stream.
     */
    public abstract static class ViewEvent {

        public ViewEvent(DefaultConstructorMarker marker) {
        }

        public ViewEvent() {
        }

        public static final class ShowRetryEvent extends ViewEvent {
            public static final ShowRetryEvent INSTANCE = new ShowRetryEvent();

            public ShowRetryEvent() {
                super(null);
            }
        }

        public static final class ShowSuccessEvent extends ViewEvent {
            public static final ShowSuccessEvent INSTANCE = new ShowSuccessEvent();

            public ShowSuccessEvent() {
                super(null);
            }

        }

        public static final class ShowHomeEvent extends ViewEvent {
            public static final ShowHomeEvent INSTANCE = new ShowHomeEvent();

            public ShowHomeEvent() {
                super(null);
            }

        }

        public static final class ShowConfirmEvent extends ViewEvent {
            public static final ShowConfirmEvent INSTANCE = new ShowConfirmEvent();

            public ShowConfirmEvent() {
                super(null);
            }

        }

        public static final class ShowErrorEvent extends ViewEvent {
            public static final ShowErrorEvent INSTANCE = new ShowErrorEvent();

            public ShowErrorEvent() {
                super(null);
            }

        }
    }

    /**
     * Posts with postValue, so it may run off the main thread. If several states are posted before
     * the main thread handles them, observers see only the last one.
     */
    public final void refreshState() {
        BiometricHelper.Availability availability = biometricHelper.checkAvailability();
        // Without an app code, no biometric flag is read or changed; only availability is
        // reported.
        if (appCode == null || appCode.length() == 0) {
            mutableState.postValue(new ViewState.StatusState(availability));
            return;
        }
        // Only AVAILABLE counts here; every other Availability value is treated as unavailable.
        boolean available = biometricHelper.checkAvailability() == BiometricHelper.Availability.AVAILABLE;
        boolean enabled = settings.state.enabled;
        if (!available && enabled) {
            // Biometric login is switched off once biometrics are no longer available
            settings.setEnabled(false);
            // Clears the local copy too, so the posted ContentState matches the stored flag
            // without reading settings again.
            enabled = false;
        }
        mutableState.postValue(new ViewState.ContentState(enabled, availability));
    }

    /**
     * Checks run in a fixed order and the first failure wins: empty code, character classes,
     * length from 8 to 20 inclusive, empty confirmation, mismatch. A null code throws
     * NullPointerException at length().
     */
    public final CodeError validateNewCode(String code, String confirmation) {
        // Shared return value for the three format failures.
        CodeError codeError = CodeError.INCORRECT_FORMAT;
        if (code.length() == 0) {
            return CodeError.NEW_CODE_EMPTY;
        }
        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        // Each character sets at most one flag, with digits tested first. Characters in none of
        // the classes, such as '!', still count toward the length. Character.isDigit and
        // isUpperCase also accept non-ASCII digits and letters.
        for (int i = 0; i < code.length(); i++) {
            char charAt = code.charAt(i);
            if (Character.isDigit(charAt)) {
                hasDigit = true;
            } else if (Character.isUpperCase(charAt)) {
                hasUpper = true;
            } else if (Character.isLowerCase(charAt)) {
                hasLower = true;
            }
        }
        // Example: 'abcdef12' has no uppercase letter and returns INCORRECT_FORMAT, while
        // 'abcDEF12' passes this check and the 8-character minimum.
        if (!hasDigit || !hasUpper || !hasLower) {
            return codeError;
        }
        if (code.length() < 8) {
            return codeError;
        }
        if (code.length() > 20) {
            return codeError;
        }
        // Reached only by a well-formed code, so an empty confirmation beside a malformed code
        // reports INCORRECT_FORMAT, not CONFIRMATION_EMPTY.
        if (confirmation.length() == 0) {
            return CodeError.CONFIRMATION_EMPTY;
        }
        // The comparison is exact and case-sensitive: 'abcDEF12' against 'abcdef12' returns
        // DIFFERENT_CODES.
        if (!Intrinsics.areEqual(code, confirmation)) {
            return CodeError.DIFFERENT_CODES;
        }
        return null;
    }

    /**
     * Must run on the main thread because codeResult is set with setValue; the state itself is
     * posted.
     */
    public final void verifyCode(String code) {
        Intrinsics.checkNotNullParameter(code, NativeUtil.getString(11388));
        mutableCodeResult.setValue(codeValidator.evaluate(code));
        boolean valid = true;
        // A passing code posts SuccessState only if a confirmation was already entered. Otherwise
        // it posts nothing and leaves success to onCodeChanged.
        if (codeValidator.allRequirementsMet()) {
            if(codeEntered)
                mutableState.postValue(ViewState.SuccessState.INSTANCE);
        } else {
            valid = false;
            // A failing code posts CODE_INVALID at once, replacing any earlier success state.
            mutableState.postValue(new ViewState.ErrorState(CodeError.CODE_INVALID));
        }
        // Stored so that onCodeChanged can later decide on success without evaluating the code
        // again.
        codeValid = valid;
    }

    /**
     * Only whether the text is empty matters; its content is not compared with the code here.
     */
    public final void onCodeChanged(String confirmation) {
        Intrinsics.checkNotNullParameter(confirmation, NativeUtil.getString(11389));
        boolean entered = true;
        if (confirmation.length() <= 0) {
            entered = false;
        }
        if (entered) {
            // Stays true even if the confirmation is cleared later, so a later passing verifyCode
            // still posts success.
            codeEntered = true;
            // Before any passing verifyCode, typing a confirmation posts nothing.
            if (!codeValid) {
                return;
            }
            mutableState.postValue(ViewState.SuccessState.INSTANCE);
            return;
        }
        // An empty confirmation posts CODE_INVALID whatever codeValid holds, and leaves
        // codeEntered unchanged.
        mutableState.postValue(new ViewState.ErrorState(CodeError.CODE_INVALID));
    }
}
