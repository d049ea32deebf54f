/*
 * Drives the transaction-code settings screen: it activates codes and device biometric methods on
 * two data centers through AuthManager and publishes results as LiveData. Work runs in coroutines
 * launched in viewModelScope with ExceptionHandler, which turns failures into ViewState or
 * BiometricState posts. The static suspend functions are state machines whose continuation frames
 * keep arguments and the step label across suspensions. updateTransactionCode and
 * checkBiometricSupport always handle DATA_CENTER_1 before DATA_CENTER_2. A flag in
 * EncryptedSettings, also written to SharedPreferences, marks a code change that reached the first
 * center but not the second.
 */
package app.transactioncode;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.Event;
import app.platform.helpers.PasswordRequirements;
import app.platform.helpers.PasswordRequirementsChecker;
import kotlin.ResultKt;
import app.session.ActivationToken;
import app.session.AuthToken;
import app.session.CodeInput;

import de.evtavo.securego.repos.DataCenter;

import logging.Logger2;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsTransactionCodeViewModel extends ViewModel {

    /**
     * Results of biometric setup as stateless singletons. They define no equals, so they compare
     * by identity, and each post wraps one in a new Event.
     */
    public static abstract class BiometricState {
        public static final class Enabled extends BiometricState {
            public static final Enabled instance = new Enabled();
            public Enabled() { super(null); }
        }
        public static final class Disabled extends BiometricState {
            public static final Disabled instance = new Disabled();
            public Disabled() { super(null); }
        }
        public static final class Failure extends BiometricState {
            public static final Failure instance = new Failure();
            public Failure() { super(null); }
        }
        public static final class Success extends BiometricState {
            public static final Success instance = new Success();
            public Success() { super(null); }
        }
        public static final class Unknown extends BiometricState {
            public static final Unknown instance = new Unknown();
            public Unknown() { super(null); }
        }
        /**
         * Subclasses pass null here, and the marker is ignored.
         */
        public BiometricState(DefaultConstructorMarker marker) {}

        public BiometricState() {}
    }

    /**
     * States of the code-save action posted to mutableActionState. Idle is the initial value,
     * CodeError, LockedOut and Toggled carry data with value equality, and the rest are
     * singletons.
     */
    public static abstract class ViewState {
        public static final class Idle extends ViewState {
            public static final Idle instance = new Idle();
            public static final Idle INSTANCE = instance;
            public Idle() { super(null); }
        }
        public static final class Saving extends ViewState {
            public static final Saving instance = new Saving();
            public static final Saving INSTANCE = instance;
            public Saving() { super(null); }
        }
        public static final class CodeError extends ViewState {
            public final CodeValidator.ValidationResult reason;
            public CodeError(CodeValidator.ValidationResult reason) {
                super(null);
                // A null reason fails here at construction, which also keeps hashCode from meeting
                // a null.
                Intrinsics.checkNotNullParameter(reason, NativeUtil.a(120));
                this.reason = reason;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CodeError)) {
                    return false;
                }
                CodeError o = (CodeError) other;
                return reason == o.reason;
            }
            public int hashCode() {
                return reason.hashCode();
            }
            public String toString() {
                return androidx.activity.c_2.a(NativeUtil.a(121)).append(reason).append(')').toString();
            }
        }
        public static final class LockedOut extends ViewState {
            /**
             * Remaining authentication attempts: ExceptionHandler posts 0 for a lock and the
             * library's count for a failed attempt.
             */
            public final int attemptsLeft;
            public LockedOut(int attemptsLeft) {
                super(null);
                this.attemptsLeft = attemptsLeft;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LockedOut)) {
                    return false;
                }
                LockedOut o = (LockedOut) other;
                return attemptsLeft == o.attemptsLeft;
            }
            public int hashCode() {
                // The count itself is the hash, which matches equals comparing only this field.
                return attemptsLeft;
            }
            public String toString() {
                return androidx.activity.c_2.a(NativeUtil.a(95)).append(attemptsLeft).append(')').toString();
            }
        }
        public static final class Toggled extends ViewState {
            public final Boolean enabled;
            public final BiometricHelper.Availability outcome;
            public Toggled(Boolean enabled, BiometricHelper.Availability outcome) {
                super(null);
                this.enabled = enabled;
                this.outcome = outcome;
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Toggled)) {
                    return false;
                }
                Toggled o = (Toggled) other;
                return Intrinsics.areEqual(enabled, o.enabled) && outcome == o.outcome;
            }
            public int hashCode() {
                Boolean bool = enabled;
                // Example: with enabled null and an outcome hashing to 7, the hash is 0 * 31 + 7 =
                // 7. With enabled TRUE it is 1231 * 31 + 7 = 38168.
                return outcome.hashCode() + ((bool == null ? 0 : bool.hashCode()) * 31);
            }
            public String toString() {
                return androidx.activity.c_2.a(NativeUtil.a(74)).append(enabled).append(NativeUtil.a(75)).append(outcome).append(')').toString();
            }
        }
        public static final class Finished extends ViewState {
            public static final Finished instance = new Finished();
            public Finished() { super(null); }
        }
        public ViewState(DefaultConstructorMarker marker) {}

        public ViewState() {}
    }

    /**
     * Snapshot of a code change in progress: the plain code plus both entered inputs. The
     * biometric click flow sets it before activating and clears it once both activations return.
     */
    public static final class PendingTransactionCode {
        public final String code;
        public final CodeInput initialCode;
        public final CodeInput confirmCode;

        public PendingTransactionCode(String code, CodeInput initialCode, CodeInput confirmCode) {
            // Only the two inputs are checked, so code may be null, which is why equals and
            // hashCode guard only code.
            Intrinsics.checkNotNullParameter(initialCode, NativeUtil.a(9236));
            Intrinsics.checkNotNullParameter(confirmCode, NativeUtil.a(9237));
            this.code = code;
            this.initialCode = initialCode;
            this.confirmCode = confirmCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingTransactionCode)) {
                return false;
            }
            PendingTransactionCode o = (PendingTransactionCode) other;
            return Intrinsics.areEqual(code, o.code)
                    && Intrinsics.areEqual(initialCode, o.initialCode)
                    && Intrinsics.areEqual(confirmCode, o.confirmCode);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier fold. With code null, the hash is
            // initialCode.hashCode() * 31 + confirmCode.hashCode().
            int result = code == null ? 0 : code.hashCode();
            result = result * 31 + initialCode.hashCode();
            result = result * 31 + confirmCode.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return androidx.activity.c_2.a(NativeUtil.a(9238)).append(code).append(NativeUtil.a(9239)).append(initialCode).append(NativeUtil.a(9240)).append(confirmCode).append(')').toString();
        }
    }

    /**
     * The constructor injects these collaborators. encapClient makes the prepare, activate and
     * auth-method calls per data center, and encryptedSettings holds the pending-change flag.
     */
    public final EncryptedSettings encryptedSettings;
    public final AuthManager encapClient;
    public final BiometricHelper biometricAuthenticator;
    public final CodeValidator codeValidator;
    public final PasswordRequirementsChecker dispatchers;

    /**
     * Each mutable LiveData is exposed through a paired field holding the same object, so
     * observers of the read-only field see every setValue.
     */
    public final MutableLiveData<ViewState> mutableActionState;
    public final LiveData<ViewState> actionState;

    public final MutableLiveData<Event<BiometricState>> mutableBiometricState;
    public final LiveData<Event<BiometricState>> biometricState;

    public final MutableLiveData<PasswordRequirements> mutableSettings;
    public final LiveData<PasswordRequirements> settings;

    /**
     * The biometric click flow reads this field with checkNotNull, so it must be set before that
     * flow's FALSE branch runs.
     */
    public String transactionCode;
    public PendingTransactionCode pendingCode;
    public boolean isSetupPending;
    public boolean isBusy;
    public final CoroutineExceptionHandler exceptionHandler;
    // The names the click listener uses for exceptionHandler and mutableActionState.
    public final CoroutineExceptionHandler dispatcher;
    public final MutableLiveData<ViewState> viewState;

    public SettingsTransactionCodeViewModel(EncryptedSettings encryptedSettings,
                                            AuthManager encapClient,
                                            BiometricHelper biometricAuthenticator,
                                            CodeValidator codeValidator,
                                            PasswordRequirementsChecker dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(encryptedSettings, NativeUtil.a(7066));
        Intrinsics.checkNotNullParameter(encapClient, NativeUtil.a(7067));
        Intrinsics.checkNotNullParameter(biometricAuthenticator, NativeUtil.a(7068));
        Intrinsics.checkNotNullParameter(codeValidator, NativeUtil.a(7069));
        Intrinsics.checkNotNullParameter(dispatchers, NativeUtil.a(7070));

        this.encryptedSettings = encryptedSettings;
        this.encapClient = encapClient;
        this.biometricAuthenticator = biometricAuthenticator;
        this.codeValidator = codeValidator;
        this.dispatchers = dispatchers;

        // Starts at Idle so observers get a defined state at once, while the biometric and
        // settings LiveData start empty.
        mutableActionState = new MutableLiveData<>(ViewState.Idle.instance);
        actionState = mutableActionState;

        mutableBiometricState = new MutableLiveData<>();
        biometricState = mutableBiometricState;

        mutableSettings = new MutableLiveData<>();
        settings = mutableSettings;

        // One handler is shared by every coroutine this class launches, so all their failures go
        // through the same mapping.
        exceptionHandler = new ExceptionHandler(CoroutineExceptionHandler.Key, this);
        dispatcher = exceptionHandler;
        viewState = mutableActionState;
    }

    /**
     * Prepares the client on one data center, then activates it with code as an ActivationToken
     * and codeInput as the credential. It returns Unit, or COROUTINE_SUSPENDED when a client call
     * suspends, and the frame later resumes it at the saved label.
     */
    public static final Object activateBiometric(SettingsTransactionCodeViewModel vm, String code, CodeInput codeInput,
                                                 DataCenter center, Continuation continuation) {
        Objects.requireNonNull(vm);
        ActivateBiometricContinuation frame;
        // A set sign bit means the frame's own invokeSuspend is resuming. Any other continuation
        // belongs to the caller, so a new frame wraps it.
        if (continuation instanceof ActivateBiometricContinuation
                && (((ActivateBiometricContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ActivateBiometricContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ActivateBiometricContinuation(vm, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = frame.label;
        if (step == 0) {
            ResultKt.throwOnFailure(result);
            Logger2.debugMessage(Intrinsics.stringPlus(NativeUtil.a(7072), center));
            // The arguments are saved because a resume re-enters with null arguments and reads
            // them back at step 1.
            frame.viewModel = vm;
            frame.code = code;
            frame.key = codeInput;
            frame.dataCenter = center;
            frame.label = 1;
            if (vm.encapClient.prepare(null, center, frame) == suspended) {
                return suspended;
            }
        } else if (step == 1) {
            // Resumed after prepare: the arguments are restored, and a prepare failure is rethrown
            // before activate can run.
            center = (DataCenter) frame.dataCenter;
            codeInput = (CodeInput) frame.key;
            code = (String) frame.code;
            vm = (SettingsTransactionCodeViewModel) frame.viewModel;
            ResultKt.throwOnFailure(result);
        } else if (step == 2) {
            // Resumed after activate: only its failure, if any, remains to surface.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(NativeUtil.a(7071));
        }
        // The saved fields are cleared before the last call, since step 2 never reads them.
        frame.viewModel = null;
        frame.code = null;
        frame.key = null;
        frame.dataCenter = null;
        frame.label = 2;
        if (vm.encapClient.activate(new ActivationToken(code), codeInput, center, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Changes the code on both data centers in order: it prepares and activates DATA_CENTER_1,
     * sets the pending flag, prepares and activates DATA_CENTER_2, then clears the flag. authCode
     * becomes the AuthToken credential for both activations.
     */
    public static final Object updateTransactionCode(SettingsTransactionCodeViewModel vm, String code, String authCode,
                                                     Continuation continuation) {
        Objects.requireNonNull(vm);
        UpdateTransactionCodeContinuation frame;
        if (continuation instanceof UpdateTransactionCodeContinuation
                && (((UpdateTransactionCodeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdateTransactionCodeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateTransactionCodeContinuation(vm, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = frame.label;
        // The same preferences key is used both to set and to clear the pending flag.
        String pendingKey = NativeUtil.a(7073);
        if (step == 0) {
            ResultKt.throwOnFailure(result);
            frame.viewModel = vm;
            frame.code = code;
            frame.authCode = authCode;
            frame.label = 1;
            if (vm.encapClient.prepare(null, DataCenter.DATA_CENTER_1, frame) == suspended) {
                return suspended;
            }
        } else if (step >= 1 && step <= 4) {
            // Step 4 is followed only by the flag reset, so its arguments were nulled before that
            // call and are not reloaded.
            if (step != 4) {
                authCode = (String) frame.authCode;
                code = (String) frame.code;
            }
            vm = (SettingsTransactionCodeViewModel) frame.viewModel;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(NativeUtil.a(7074));
        }
        // The step <= n checks chain the stages. A fresh run at step 0 passes every check, while a
        // resume at step 3 goes straight to the DATA_CENTER_2 activation.
        if (step <= 1) {
            frame.viewModel = vm;
            frame.code = code;
            frame.authCode = authCode;
            frame.label = 2;
            if (vm.encapClient.activate(new ActivationToken(code), new AuthToken(authCode), DataCenter.DATA_CENTER_1, frame) == suspended) {
                return suspended;
            }
        }
        if (step <= 2) {
            // The flag stays set until the second data center has been updated as well
            EncryptedSettings store = vm.encryptedSettings;
            // Set both in memory and in preferences. If either DATA_CENTER_2 call throws, the
            // clearing below is skipped and the flag stays true.
            store.state.codeChangePending = true;
            SharedPreferences preferences = store.prefs;
            Intrinsics.checkNotNull(preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(pendingKey, true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            frame.viewModel = vm;
            frame.code = code;
            frame.authCode = authCode;
            frame.label = 3;
            if (vm.encapClient.prepare(null, DataCenter.DATA_CENTER_2, frame) == suspended) {
                return suspended;
            }
        }
        if (step <= 3) {
            frame.viewModel = vm;
            // code and authCode stay in locals for this call, and the frame copies are dropped
            // because step 4 does not reload them.
            frame.code = null;
            frame.authCode = null;
            frame.label = 4;
            if (vm.encapClient.activate(new ActivationToken(code), new AuthToken(authCode), DataCenter.DATA_CENTER_2, frame) == suspended) {
                return suspended;
            }
        }
        // Reached only after both data centers have succeeded, so the flag goes back to false.
        EncryptedSettings store = vm.encryptedSettings;
        store.state.codeChangePending = false;
        SharedPreferences preferences = store.prefs;
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(pendingKey, false);
        editor.apply();
        return Unit.INSTANCE;
    }

    /**
     * Turns on the device biometric auth method for each data center that isActivated reports as
     * TRUE, DATA_CENTER_1 first. The label encodes both the stage and the method. 1 and 2 mean the
     * fingerprint method below API 28, and 3 and 4 mean the biometric prompt from API 28 on. The
     * odd value follows the DATA_CENTER_1 call and the even value the DATA_CENTER_2 call.
     */
    public static final Object checkBiometricSupport(SettingsTransactionCodeViewModel vm, Continuation continuation) {
        Objects.requireNonNull(vm);
        CheckBiometricSupportContinuation frame;
        if (continuation instanceof CheckBiometricSupportContinuation
                && (((CheckBiometricSupportContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CheckBiometricSupportContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CheckBiometricSupportContinuation(vm, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = frame.label;
        if (step == 0) {
            ResultKt.throwOnFailure(result);
            Object[] args = new Object[0];
            Logger2.debug(NativeUtil.a(7076), args);
            // Android 9 and newer use the biometric prompt, older versions the fingerprint method
            boolean biometricPrompt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
            // Example: on API 30 step is 3. If DATA_CENTER_1 is not activated, no call is made and
            // control drops to the DATA_CENTER_2 check with step still 3.
            step = biometricPrompt ? 3 : 1;
            // Only an explicit TRUE counts, so null or FALSE from isActivated skips this center.
            if (Intrinsics.areEqual(vm.encapClient.isActivated(DataCenter.DATA_CENTER_1), Boolean.TRUE)) {
                com.ixlevan.encap.android.client.api.AuthMethod method = biometricPrompt
                        ? com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT
                        : com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_FINGERPRINT;
                frame.viewModel = vm;
                frame.label = step;
                if (AuthManager.activateAuthMethod(vm.encapClient, method, DataCenter.DATA_CENTER_1, null, frame, 4) == suspended) {
                    return suspended;
                }
            }
        } else if (step == 1 || step == 3) {
            // Resumed after the DATA_CENTER_1 call, step keeps the label, so DATA_CENTER_2 gets
            // the same method.
            vm = (SettingsTransactionCodeViewModel) frame.viewModel;
            ResultKt.throwOnFailure(result);
        } else if (step == 2 || step == 4) {
            // Resumed after the DATA_CENTER_2 call, which is the last one.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(NativeUtil.a(7075));
        }
        if (Intrinsics.areEqual(vm.encapClient.isActivated(DataCenter.DATA_CENTER_2), Boolean.TRUE)) {
            com.ixlevan.encap.android.client.api.AuthMethod method = step == 3
                    ? com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT
                    : com.ixlevan.encap.android.client.api.AuthMethod.DEVICE_ANDROID_FINGERPRINT;
            frame.viewModel = null;
            // step + 1 gives 2 or 4, the finished state for each method.
            frame.label = step + 1;
            if (AuthManager.activateAuthMethod(vm.encapClient, method, DataCenter.DATA_CENTER_2, null, frame, 4) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Posts Enabled, with a warning log, while a code change is still pending, and Disabled
     * otherwise. ExceptionHandler calls this for IOException and for any other unmatched
     * Exception.
     */
    public static final void publishBiometricState(SettingsTransactionCodeViewModel vm) {
        if (vm.encryptedSettings.state.codeChangePending) {
            Object[] args = new Object[0];
            Logger2.warn(NativeUtil.a(7077), args);
            vm.mutableBiometricState.setValue(new Event<>(BiometricState.Enabled.instance));
        } else {
            vm.mutableBiometricState.setValue(new Event<>(BiometricState.Disabled.instance));
        }
    }

    /**
     * Launches Session2 in viewModelScope with the shared handler, so its failures come back
     * through ExceptionHandler.
     */
    public static final void handleUserNotAuthenticated(SettingsTransactionCodeViewModel vm) {
        Objects.requireNonNull(vm);
        Object[] args = new Object[0];
        Logger2.debug(NativeUtil.a(7079), args);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.exceptionHandler, CoroutineStart.DEFAULT,
                new Session2(vm, null));
    }

    /**
     * Launches PackTask with the shared handler.
     */
    public static final void handleBiometricFailure(SettingsTransactionCodeViewModel vm) {
        Objects.requireNonNull(vm);
        Object[] args = new Object[0];
        Logger2.debug(NativeUtil.a(7078), args);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.exceptionHandler, CoroutineStart.DEFAULT,
                new PackTask(vm, null));
        // Posted right after launch, which does not wait for PackTask to finish.
        vm.mutableActionState.setValue(ViewState.Finished.instance);
    }
}
