package auth;

import app.session.CodeInput;
import app.session.SessionInfo;

import com.ixlevan.encap.android.client.api.AuthMethod;

/**
 * Stand-in for the security SDK's BiometricPrompt input, written from BiometricAuthenticator: the request its
 * prompt strategy (CryptoCallback, which types it as SessionInfo) receives, and whether the key is used at once,
 * without a prompt.
 */
public class CryptoRequest extends SessionInfo implements CodeInput {
    public boolean silent;

    @Override
    public CharSequence getValue() {
        return AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT.toString();
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
