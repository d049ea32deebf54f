/*
 * Checks a code the user enters against the stored derived key and keeps count of the wrong
 * attempts left. submitCode is the only entry point. An empty or wrong code posts a
 * CodeResult.Failure to the result stream. A correct code resets the attempt counter and posts a
 * CodeState event to the proceed stream. The attempt count lives in the shared EncryptedSettings
 * state and is also written to its SharedPreferences on every non-empty submission, so the stored
 * copy follows the in-memory one.
 */
package de.evtavo.securego.screens.appcode;

import android.content.SharedPreferences;

import androidx.activity.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.p_2;


import app.platform.helpers.BiometricHelper;
import app.platform.helpers.Event;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringDecoder;


public final class AppCodeViewModel extends ViewModel {
    /**
     * Holds the derived key, the in-memory attempt count and the preferences that submitCode reads
     * and updates.
     */
    public final EncryptedSettings codeRepository;
    public final BiometricHelper biometricHelper;
    /**
     * Read-only view of mutableResult, assigned in the constructor; submitCode only posts failures
     * to it.
     */
    public final LiveData<CodeResult> result;
    public final AuthManager authManager;
    public final MutableLiveData<CodeResult> mutableResult = new MutableLiveData<>();
    /**
     * Correct codes are posted here, wrapped in Event, apart from the failures that go to
     * mutableResult.
     */
    public final MutableLiveData<Event<CodeState>> mutableProceed = new MutableLiveData<>();
    public final LiveData<Event<CodeState>> proceed = mutableProceed;

    /**
     * submitCode chooses CODE_EMPTY for an empty code and one of the three CODE_INCORRECT values
     * from the number of attempts left after a wrong code.
     */
    public enum CodeStatus {
        CODE_EMPTY,
        CODE_INCORRECT,
        CODE_INCORRECT_ONE_ATTEMPT,
        CODE_INCORRECT_RESET_APP,
        INCORRECT_FORMAT
    }

    /**
     * Outcomes of a correct code: Proceed keeps the accepted code, and Completed is a shared
     * singleton that carries nothing.
     */
    public static abstract class CodeState {

        public static final class Proceed extends CodeState {
            public final String code;

            public Proceed(String code) {
                super(null);
                this.code = code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Proceed)) {
                    return false;
                }
                // Equality and hashing depend only on code, and hashCode throws
                // NullPointerException if code is null.
                return Intrinsics.areEqual(this.code, ((Proceed) other).code);
            }

            @Override
            public int hashCode() {
                return this.code.hashCode();
            }

            @Override
            public String toString() {
                return c_2.a(StringDecoder.decode(14394)).append(this.code).append(')').toString();
            }
        }

        public static final class Completed extends CodeState {
            public static final Completed INSTANCE = new Completed();

            public Completed() {
                super(null);
            }
        }

        public CodeState() {
        }

        public CodeState(DefaultConstructorMarker actionTag) {
        }
    }

    /**
     * Values for the result stream: Enabled holds a flag, Failure holds a CodeStatus, and Idle is
     * a shared singleton.
     */
    public static abstract class CodeResult {

        public static final class Enabled extends CodeResult {
            public final boolean enabled;

            public Enabled(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Enabled)) {
                    return false;
                }
                return this.enabled == ((Enabled) other).enabled;
            }

            @Override
            public int hashCode() {
                // Maps true to 1 and false to 0, which matches equals comparing only the flag.
                boolean z = this.enabled;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            @Override
            public String toString() {
                return p_2.a(c_2.a(StringDecoder.decode(721)), this.enabled, ')');
            }
        }

        public static final class Failure extends CodeResult {
            public final CodeStatus status;

            public Failure(CodeStatus status) {
                super(null);
                this.status = status;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                return this.status == ((Failure) other).status;
            }

            @Override
            public int hashCode() {
                return this.status.hashCode();
            }

            @Override
            public String toString() {
                return c_2.a(StringDecoder.decode(720)).append(this.status).append(')').toString();
            }
        }

        public static final class Idle extends CodeResult {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public CodeResult() {
        }

        public CodeResult(DefaultConstructorMarker actionTag) {
        }
    }

    /**
     * All three dependencies are null-checked up front, and Intrinsics throws if any is missing.
     */
    public AppCodeViewModel(EncryptedSettings codeRepository, BiometricHelper biometricHelper, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(codeRepository, StringDecoder.decode(15664));
        Intrinsics.checkNotNullParameter(biometricHelper, StringDecoder.decode(15665));
        Intrinsics.checkNotNullParameter(authManager, StringDecoder.decode(15666));
        this.codeRepository = codeRepository;
        this.biometricHelper = biometricHelper;
        this.authManager = authManager;
        this.result = this.mutableResult;
    }

    /**
     * code must be non-null because its length is read directly. navigateBackOnSuccess only
     * chooses which CodeState a correct code produces: Proceed with the code when true, Completed
     * otherwise. An empty code leaves the attempt counter untouched.
     */
    public final void submitCode(String code, boolean navigateBackOnSuccess) {
        MutableLiveData mutableLiveData;
        Object value;
        if (code.length() == 0) {
            mutableLiveData = this.mutableResult;
            value = new CodeResult.Failure(CodeStatus.CODE_EMPTY);
        } else {
            EncryptedSettings encryptedSettings = this.codeRepository;
            EncryptedSettings.DerivedKey derivedKey = encryptedSettings.state.derivedKey;
            boolean z;
            if (derivedKey == null) {
                // No stored key yet, so any code is accepted.
                z = true;
            } else {
                // Derives a key from the submitted code with the stored salt; the code is correct
                // only if the result matches the stored key byte for byte.
                EncryptedSettings.DerivedKey newDerivedKey = encryptedSettings.deriveKey(code, derivedKey.salt);
                z = Arrays.equals(derivedKey.key, newDerivedKey.key);
            }
            // Preference key for the persisted attempt count; both branches write under it.
            String decode = app.crash.t_2.a(5099);
            if (z) {
                // A correct code restores the remaining attempts.
                EncryptedSettings settings = this.codeRepository;
                // Writing 5 both in memory and to preferences keeps the two copies equal, so a
                // later wrong code counts down from 5.
                settings.state.maxAttempts = 5;
                SharedPreferences prefs = settings.prefs;
                // Throws if the settings have no preferences instance, after the in-memory count
                // has already been reset.
                Intrinsics.checkNotNull(prefs);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt(decode, 5);
                // apply updates the in-memory preferences at once and writes to disk later, and
                // the next call reads settings.state anyway.
                edit.apply();
                if (navigateBackOnSuccess) {
                    value = new Event<>(new CodeState.Proceed(code));
                } else {
                    value = new Event<>(CodeState.Completed.INSTANCE);
                }
                mutableLiveData = this.mutableProceed;
            } else {
                mutableLiveData = this.mutableResult;
                EncryptedSettings settings = this.codeRepository;
                EncryptedSettings.SettingsState settingsState = settings.state;
                // Worked example: with 5 attempts left a wrong code gives 4 and CODE_INCORRECT;
                // with 2 left it gives 1 and CODE_INCORRECT_ONE_ATTEMPT; with 1 or 0 left the
                // result is 0 or -1, which becomes 0 with CODE_INCORRECT_RESET_APP.
                int i = settingsState.maxAttempts - 1;
                CodeStatus status;
                if (i > 1) {
                    status = CodeStatus.CODE_INCORRECT;
                } else if (i == 1) {
                    status = CodeStatus.CODE_INCORRECT_ONE_ATTEMPT;
                } else {
                    // Clamping keeps the stored count from going negative when more wrong codes
                    // follow.
                    i = 0;
                    status = CodeStatus.CODE_INCORRECT_RESET_APP;
                }
                settingsState.maxAttempts = i;
                SharedPreferences prefs = settings.prefs;
                // The in-memory count is lowered before this check, so a missing preferences
                // instance leaves memory and storage out of step.
                Intrinsics.checkNotNull(prefs);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putInt(decode, i);
                edit.apply();
                value = new CodeResult.Failure(status);
            }
        }
        // LiveData.setValue must run on the main thread, so submitCode has to be called there.
        mutableLiveData.setValue(value);
    }
}
