package app.crypto;

import com.ixlevan.encap.android.client.api.c_2;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

/**
 * Stand-in for the security SDK's base of its key-backed authenticators, written from BiometricAuthenticator and
 * FingerprintAuthenticator. The two override the same members under different names; each name hands on to its
 * other name, so a subclass overrides one of each pair.
 */
public abstract class AuthenticatorBase implements AuthenticatorSession {
    /** The auth method of the authenticator (getMode). */
    public c_2 getAuthType() {
        return getMode();
    }

    public c_2 getMode() {
        return getAuthType();
    }

    /** Whether the method is enrolled (isUsable). */
    public boolean isSupported() {
        return isUsable();
    }

    public boolean isUsable() {
        return isSupported();
    }

    /** The error given when the authenticator can't be used (createUnexpectedError). */
    public UnexpectedException unavailableException() {
        return createUnexpectedError();
    }

    public UnexpectedException createUnexpectedError() {
        return unavailableException();
    }

    /** Whether the device's hardware can authenticate (isHardwareAvailable). */
    public boolean isAvailable() {
        return isHardwareAvailable();
    }

    public boolean isHardwareAvailable() {
        return isAvailable();
    }

    /** Fails when the authenticator can't be used now (startAsyncProcessing). */
    public void checkAvailable() throws ErrorCodeException {
        startAsyncProcessing();
    }

    public void startAsyncProcessing() throws ErrorCodeException {
        checkAvailable();
    }
}
