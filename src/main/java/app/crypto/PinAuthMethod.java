/*
 * Provides the device-PIN authentication method: it turns a supplied secret into an AuthResult and
 * manages the enrolled state for DEVICE_PIN in the persistent store. All three send methods derive
 * the result bytes with SecretCodec.derive, using the salt and round count from the controller's
 * current authPolicy, and pass them to the given callback. isReady and finishSession both depend
 * on AccountUtils.isEnrolled for the same method and store.
 */
package app.crypto;

import app.session.AuthCallback;
import app.session.AuthInput;
import app.session.AuthPolicy;
import app.session.AuthToken;
import app.session.CodeAuthToken;
import app.session.CodeInput;
import com.ixlevan.AndroidController;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import java.util.ArrayList;

public class PinAuthMethod implements AuthMethodSpec
{
    public final ProcessHost client;
    public final AuthMethod method;
    public final PersistentStore store;

    @Override
    public final void sendSecret(CodeInput codeInput, FingerprintAuthCallback callback) {
        AuthToken authToken = (CodeAuthToken) codeInput;
        // The input must be a CodeAuthToken or the cast throws ClassCastException; salt and rounds
        // are read from the controller at call time.
        byte[] secret = SecretCodec.derive(authToken.secret, ((AndroidController) client).authPolicy.salt, ((AndroidController) client).authPolicy.rounds);
        callback.onResult(new AuthResult(secret));
    }

    @Override
    public final void sendSecretAsync(AuthInput authInput, AuthCallback<AuthResult> authCallback) {
        AuthPolicy authPolicy = ((AndroidController) client).authPolicy;
        AuthToken authToken = (AuthToken) authInput;
        byte[] secret = SecretCodec.derive(authToken.secret, authPolicy.salt, authPolicy.rounds);
        authCallback.onResult(new AuthResult(secret));
    }

    @Override
    public final void sendSecretSync(CodeInput codeInput, AuthCallback<AuthResult> callback) {
        AuthToken authToken = (CodeAuthToken) codeInput;
        byte[] secret = SecretCodec.derive(authToken.secret, ((AndroidController) client).authPolicy.salt, ((AndroidController) client).authPolicy.rounds);
        // The callback must be an ActivationCallback, since the result is delivered through that
        // type.
        ActivationCallback activationCallback = (ActivationCallback) callback;
        activationCallback.onResult(new AuthResult(secret));
    }

    public PinAuthMethod(SharedPrefsStore sharedPrefsStore, AndroidController androidController)
    {
        this.client = androidController;
        this.method = AuthMethod.DEVICE_PIN;
        this.store = sharedPrefsStore;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void finishSession()
    {
        // Nothing to reset when DEVICE_PIN is not enrolled.
        if (!AccountUtils.isEnrolled(method, store))
        {
            return;
        }
        // closeTransaction runs in finally so the transaction is closed even when resetState
        // throws, in which case endTransaction is skipped.
        try
        {
            ((SharedPrefsStore) store).beginTransaction();
            AccountUtils.resetState(method, store);
            ((SharedPrefsStore) store).endTransaction();
        }
        finally
        {
            ((SharedPrefsStore) store).closeTransaction();
        }
    }

    @Override
    public final boolean requiresPin()
    {
        return true;
    }

    @Override
    public final boolean supportsMethod(AuthMethod authMethod)
    {
        // Seven methods are accepted, covering device and offline variants of PIN, biometric
        // prompt and fingerprint; null or any other method returns false. The list is rebuilt on
        // every call.
        ArrayList supportedPinMethods = new ArrayList();
        supportedPinMethods.add(AuthMethod.OFFLINE_DEVICE);
        supportedPinMethods.add(AuthMethod.OFFLINE_PIN);
        supportedPinMethods.add(AuthMethod.DEVICE_PIN);
        supportedPinMethods.add(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT);
        supportedPinMethods.add(AuthMethod.DEVICE_ANDROID_FINGERPRINT);
        supportedPinMethods.add(AuthMethod.OFFLINE_ANDROID_BIOMETRIC_PROMPT);
        supportedPinMethods.add(AuthMethod.OFFLINE_ANDROID_FINGERPRINT);
        if (supportedPinMethods.contains(authMethod))
        {
            return true;
        }
        return false;
    }

    @Override
    public final AuthMethod getMethod() {
        return method;
    }

    @Override
    public final UnexpectedException getFailure() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return AccountUtils.isEnrolled(method, store);
    }
}
