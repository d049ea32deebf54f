/*
 * Each public key step (start, buildKey, createCipher, completeAuth) hands straight on to the
 * inherited checkAvailable, loadKey, initCipher or authenticate, and failure wraps a message,
 * which may be null, and a code in a FingerprintException, keeping any cause. Availability is true
 * only when the FingerprintManager service exists, reports hardware and has a finger enrolled. A
 * scan passes the cipher in a CryptoObject with the input's cancellation signal and flags 0.
 * Reader error and help codes the two switches do not list fall to the matching unexpected-code
 * ErrorCode.
 */
package app.crypto;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import app.session.AuthCallback;
import app.session.FingerprintInput;

import com.ixlevan.encap.android.client.api.c_2;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.FingerprintException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * The security SDK's key helper of an auth method (BiometricHelper) under the names FingerprintAuthenticator uses,
 * for a fingerprint method on devices without BiometricPrompt: mode is the method, account the store, start the
 * availability check, buildKey / createCipher / completeAuth the key, cipher and result. The prompter scans a
 * finger through FingerprintManager with the input's cancellation signal; PromptCallback hands the scan's outcome
 * on.
 */
public class FingerprintEngine extends BiometricHelper {
    public final c_2 mode;
    public final SharedPrefsStore account;
    public final Prompter prompter;

    public FingerprintEngine(Context context, SharedPrefsStore store, CryptoProvider crypto, c_2 mode,
                             CharSequence title, String keyAlias, String dataKey) {
        super(context, store, crypto, mode, title, keyAlias, dataKey);
        this.mode = mode;
        this.account = store;
        this.prompter = new Prompter(context);
    }

    public static Cipher createCipher(SecretKey key) {
        return initCipher(key);
    }

    public SecretKey buildKey(boolean immediate) {
        return loadKey(immediate);
    }

    public AuthResult completeAuth(Cipher cipher) throws ErrorCodeException {
        return authenticate(cipher);
    }

    public void start() throws ErrorCodeException {
        checkAvailable();
    }

    @Override
    public boolean isAvailable() {
        return prompter.isAvailable();
    }

    @Override
    public ErrorCodeException failure(String message, Throwable cause, ErrorCode code) {
        ErrorCodeException error = new FingerprintException(String.valueOf(message), code);
        if (cause != null) {
            error.initCause(cause);
        }
        return error;
    }

    /** Scans a finger with FingerprintManager. */
    public static class Prompter {
        public final Context context;

        public Prompter(Context context) {
            this.context = context;
        }

        public FingerprintManager manager() {
            return context.getSystemService(FingerprintManager.class);
        }

        /** Whether the device has a fingerprint reader with a finger enrolled. */
        public boolean isAvailable() {
            FingerprintManager manager = manager();
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        }

        public void prompt(FingerprintInput input, Cipher cipher, PromptCallback callback) {
            manager().authenticate(new FingerprintManager.CryptoObject(cipher), input.cancellationSignal, 0,
                    callback, null);
        }
    }

    /**
     * The outcome of a scan: a match runs the step that unlocks the key; an error, a miss or a hint goes to the
     * callback as a FingerprintException with the ErrorCode of the reader's code (a miss or a hint is a
     * per-attempt error: the scan goes on).
     */
    public static class PromptCallback extends FingerprintManager.AuthenticationCallback {
        public final FingerprintEngine engine;
        public final AuthCallback callback;
        public final Runnable onMatch;

        public PromptCallback(FingerprintEngine engine, AuthCallback callback, Runnable onMatch) {
            this.engine = engine;
            this.callback = callback;
            this.onMatch = onMatch;
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            onMatch.run();
        }

        @Override
        public void onAuthenticationFailed() {
            callback.onError(engine.failure(String.valueOf(engine.mode), null,
                    ErrorCode.clientErrorAndroidFingerprintAuthenticationFailed));
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence message) {
            callback.onError(engine.failure(String.valueOf(message), null, errorOf(errorCode)));
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence message) {
            callback.onError(engine.failure(String.valueOf(message), null, helpOf(helpCode)));
        }

        public static ErrorCode errorOf(int errorCode) {
            switch (errorCode) {
                case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
                    return ErrorCode.clientErrorAndroidFingerprintErrorHwUnavailable;
                case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
                    return ErrorCode.clientErrorAndroidFingerprintErrorUnableToProcess;
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    return ErrorCode.clientErrorAndroidFingerprintErrorTimeout;
                case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                    return ErrorCode.clientErrorAndroidFingerprintErrorNoSpace;
                case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                    return ErrorCode.clientErrorAndroidFingerprintErrorCanceled;
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    return ErrorCode.clientErrorAndroidFingerprintErrorLockout;
                case FingerprintManager.FINGERPRINT_ERROR_VENDOR:
                    return ErrorCode.clientErrorAndroidFingerprintErrorVendorSpecific;
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                    return ErrorCode.clientErrorAndroidFingerprintErrorLockoutPermanent;
                case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                    return ErrorCode.clientErrorAndroidFingerprintErrorUserCanceled;
                case FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS:
                    return ErrorCode.clientErrorAndroidFingerprintErrorNoFingerprints;
                case FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT:
                    return ErrorCode.clientErrorAndroidFingerprintErrorHwNotPresent;
                default:
                    return ErrorCode.clientErrorAndroidFingerprintErrorUnexpectedErrorCode;
            }
        }

        public static ErrorCode helpOf(int helpCode) {
            switch (helpCode) {
                case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
                    return ErrorCode.clientErrorAndroidFingerprintAcquiredPartial;
                case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
                    return ErrorCode.clientErrorAndroidFingerprintAcquiredInsufficient;
                case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
                    return ErrorCode.clientErrorAndroidFingerprintAcquiredImagerDirty;
                case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                    return ErrorCode.clientErrorAndroidFingerprintAcquiredTooSlow;
                case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
                    return ErrorCode.clientErrorAndroidFingerprintAcquiredTooFast;
                default:
                    return ErrorCode.clientErrorAndroidFingerprintUnexpectedHelpcode;
            }
        }
    }
}
