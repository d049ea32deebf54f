/*
 * Adapts a biometric prompt helper to the authenticator base type. The constructor picks a
 * dispatch strategy and builds a BiometricHelper, and the query methods delegate to that helper.
 * authenticate prepares a cipher, wraps the helper call in a task and reports its outcome through
 * an AuthCallback. Silent requests run the task on the caller's thread; all others hand it to the
 * strategy together with the cipher, request and callback.
 */
package app.crypto;

import android.content.Context;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import javax.crypto.Cipher;

import app.session.AuthCallback;
import app.session.CodeInput;
import auth.CryptoRequest;
import strings.StringDecryptor;

/**
 * Authenticator that uses the device's biometric prompt.
 */
public final class BiometricAuthenticator extends AuthenticatorBase {
    public final BiometricHelper authenticator;
    public final CryptoCallback strategy;

    public BiometricAuthenticator(com.ixlevan.kd config, Context context, SharedPrefsStore prefsStore, CryptoProvider adapter,
                                    CharSequence callerTitle) {
        // The strategy is an ExecutorHolder when ClassAvailability reports the EMPTY class
        // present, otherwise a SyncCallback; unavailableException branches on the same check.
        this.strategy = (ClassAvailability.isClassPresent(ClassAvailability.EMPTY))
                ? new ExecutorHolder()
                : new SyncCallback();
        this.authenticator = new BiometricHelper(
                context, prefsStore, adapter, com.ixlevan.encap.android.client.api.c_2.OFFLINE_ANDROID_BIOMETRIC_PROMPT,
                callerTitle, StringConstants.biometricPrimary, StringConstants.biometricSecondary);
        new com.ixlevan.g_2(this);
    }

    @Override
    public final com.ixlevan.encap.android.client.api.c_2 getAuthType() {
        return this.authenticator.authType;
    }

    @Override
    public final boolean isSupported() {
        // Support is decided from the helper's auth type and mode rather than by asking the helper
        // itself.
        return AccountUtils.isSupported(this.authenticator.authType, this.authenticator.mode);
    }

    @Override
    public final UnexpectedException unavailableException() {
        // Both branches use the same error code and differ only in message.
        if (ClassAvailability.isClassPresent(ClassAvailability.EMPTY)) {
            return new UnexpectedException(
                    StringDecryptor.decrypt(11706),
                    com.ixlevan.encap.android.client.api.exception.a_2.clientErrorUnexpected);
        } else {
            return new UnexpectedException(
                    StringDecryptor.decrypt(11707),
                    com.ixlevan.encap.android.client.api.exception.a_2.clientErrorUnexpected);
        }
    }

    @Override
    public final boolean isAvailable() {
        return this.authenticator.isAvailable();
    }

    @Override
    public final void checkAvailable() throws ErrorCodeException {
        this.authenticator.checkAvailable();
    }

    @Override
    public final void authenticate(CodeInput input, final AuthCallback callback) {
        // Any input that is not a CryptoRequest fails here with a ClassCastException before a key
        // is loaded.
        final CryptoRequest request = (CryptoRequest) input;

        // Key loading and cipher setup happen before the task exists, so their failures reach the
        // caller directly instead of the callback.
        final Cipher cipher = BiometricHelper.initCipher(this.authenticator.loadKey(request.silent));
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                try {
                    AuthResult result = BiometricAuthenticator.this.authenticator.authenticate(cipher);
                    callback.onSuccess(result);
                    return;
                } catch (ErrorCodeException e) {
                    callback.onError(e);
                    return;
                }
            }
        };
        // silent requests run directly without the strategy
        if (request.silent) {
            task.run();
            return;
        }
        this.strategy.process(cipher, request, callback, task);
    }
}
