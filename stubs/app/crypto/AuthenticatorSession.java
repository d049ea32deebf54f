package app.crypto;

import app.session.AuthCallback;
import app.session.CodeInput;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Stand-in for the security SDK's authenticator as an authentication step sees it, written from
 * FingerprintCallback: it unlocks the method's key for the input and reports the result to the callback.
 */
public interface AuthenticatorSession {
    void authenticate(CodeInput input, AuthCallback callback) throws ErrorCodeException;
}
