package app.crypto;

import app.session.AuthCallback;
import app.session.AuthInput;
import app.session.CodeInput;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

/**
 * Stand-in for the security SDK's auth method (what an operation asks for the secret of its method), written from
 * PinAuthMethod and from AuthSession, which reads its enrolment and name.
 */
public interface AuthMethodSpec {
    void sendSecret(CodeInput codeInput, FingerprintAuthCallback callback);

    void sendSecretAsync(AuthInput authInput, AuthCallback<AuthResult> authCallback);

    void sendSecretSync(CodeInput codeInput, AuthCallback<AuthResult> callback);

    boolean isEnabled();

    void finishSession();

    boolean requiresPin();

    boolean supportsMethod(AuthMethod authMethod);

    AuthMethod getMethod();

    UnexpectedException getFailure();

    /** Whether the method is enrolled. */
    boolean isReady();

    /** The method's name, in AuthMethod's string form. */
    default String getName() {
        return getMethod().toString();
    }
}
