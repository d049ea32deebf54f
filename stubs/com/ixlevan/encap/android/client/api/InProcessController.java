package com.ixlevan.encap.android.client.api;

import app.session.ActivationToken;
import app.session.AuthCallback;
import app.session.AuthToken;
import app.session.CodeInput;
import app.session.CodeInputPrompt;
import app.session.ControllerConfig;
import app.session.OperationResult;
import app.session.Session2;
import app.session.SetupConfig;
import app.strings.StringCipher;

import com.ixlevan.encap.android.client.api.exception.ActivationCodeVerificationException;
import com.ixlevan.encap.android.client.api.exception.AuthenticationFailedException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.ActivationResult;
import session.Credentials;
import session.ExtraParams;
import session.Label;
import app.session.TrimTask;
import session.Uploader;

/**
 * Stand-in for the security SDK's native controller (the native side of AndroidControllerFactory,
 * which signs users and transactions in against the SDK's own server). It keeps in memory what the
 * app hands it: the registration started with an activation code, the activation with the
 * transaction code, the auth methods and which of them are active, the pre-context of a pending
 * operation. It answers every call at once, on the caller's thread, through the given callback.
 * No server is behind it. Public fields let a test preset or read its state.
 */
public class InProcessController implements Controller {
    private static final List<AuthMethod> BIOMETRIC = Arrays.asList(
            AuthMethod.DEVICE_ANDROID_FINGERPRINT, AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT);

    public final String name;
    public ControllerConfig config;
    // Activation code of the registration started with signMessage.
    public String activationCode;
    // Transaction code set by recover and changed by authenticate.
    public String code;
    public boolean activated;
    public final List<AuthMethod> activeMethods = new ArrayList<>();
    public final List<AuthMethod> allowedMethods = new ArrayList<>(Arrays.asList(AuthMethod.DEVICE_PIN,
            AuthMethod.DEVICE_ANDROID_FINGERPRINT, AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT));
    public boolean biometricEnabled;
    // Pre-context of the pending operation, answered by cancelSession.
    public byte[] preContext = new byte[0];
    public String preContextType = "";
    // Response kind of authentication results: the kind the app caches as its auth token.
    public String tokenKind = StringCipher.decode(11601);
    public String lastToken;
    // Post-context the server answers once the pending transaction is confirmed with the
    // transaction code or biometrics; null while none is pending.
    public String postContext;
    // Wrong transaction codes the server still accepts before it locks.
    public int attemptsLeft = 3;
    public int tokenCount;

    public InProcessController(String name) {
        this.name = name;
    }

    @Override
    public boolean isReady() {
        return activated;
    }

    @Override
    public ControllerConfig getStatus() {
        return config;
    }

    @Override
    public void addListener(ControllerConfig status) {
        config = status;
    }

    /**
     * Answers the allowed methods and, once activated, the active ones.
     */
    @Override
    public void loadConfig(String url, AuthCallback<ExtraParams> callback) {
        callback.onSuccess(new ExtraParams(new ArrayList<>(allowedMethods), getAuthMethods()));
    }

    /**
     * Confirms with the credentials, then registers the input: a new transaction code or the
     * biometric method of the prompt.
     */
    @Override
    public void authenticate(Credentials credentials, CodeInput codeInput, AuthCallback<Uploader> callback) {
        ErrorCodeException error = check(credentials, true);
        if (error != null) {
            callback.onFailure(error);
            return;
        }
        if (codeInput instanceof ActivationToken) {
            code = ((ActivationToken) codeInput).code;
        } else if (codeInput instanceof CodeInputPrompt) {
            addMethod(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT);
        } else if (codeInput instanceof Session2) {
            addMethod(AuthMethod.DEVICE_ANDROID_FINGERPRINT);
        }
        callback.onSuccess(new Uploader());
    }

    /**
     * Authenticates with the credentials and answers a fresh token of kind tokenKind; while a
     * post-context is pending, confirms the transaction instead (the transaction code must match)
     * and answers the post-context.
     */
    @Override
    public void activate(Credentials credentials, AuthCallback<Uploader> callback) {
        ErrorCodeException error = check(credentials, false);
        if (error != null) {
            callback.onFailure(error);
            return;
        }
        if (postContext != null) {
            if (credentials instanceof AuthToken && !((AuthToken) credentials).code.equals(code)) {
                AuthenticationFailedException wrong = new AuthenticationFailedException("wrong code", ErrorCode.serverErrorAuthenticationFailed);
                wrong.remaining = --attemptsLeft;
                callback.onFailure(wrong);
                return;
            }
            Uploader confirmed = new Uploader();
            confirmed.contentType = ProtocolMessage.ContentType.MESSAGE;
            confirmed.text = preContextType;
            confirmed.data = postContext.getBytes(StandardCharsets.UTF_8);
            postContext = null;
            callback.onSuccess(confirmed);
            return;
        }
        tokenCount++;
        lastToken = "token-" + name + "-" + tokenCount;
        Uploader result = new Uploader();
        result.contentType = ProtocolMessage.ContentType.SAML_TOKEN;
        result.text = tokenKind;
        result.data = lastToken.getBytes(StandardCharsets.UTF_8);
        callback.onSuccess(result);
    }

    @Override
    public void cancelSession(AuthCallback<TrimTask> callback) {
        if (!activated) {
            callback.onFailure(notActivated());
            return;
        }
        ProtocolMessage message = new ProtocolMessage();
        message.contentType = ProtocolMessage.ContentType.MESSAGE;
        message.data = preContext;
        message.text = preContextType;
        TrimTask result = new TrimTask();
        result.preContext = message;
        callback.onSuccess(result);
    }

    /**
     * Null before activation.
     */
    @Override
    public List<AuthMethod> getAuthMethods() {
        return activated ? new ArrayList<>(activeMethods) : null;
    }

    @Override
    public void finishActivation(AuthCallback<ActivationResult> callback) {
        callback.onSuccess(new ActivationResult());
    }

    /**
     * Switching biometrics off drops the active biometric methods.
     */
    @Override
    public void startRecovery(boolean enabled, AuthCallback<OperationResult> callback) {
        biometricEnabled = enabled;
        if (!enabled) {
            activeMethods.removeAll(BIOMETRIC);
        }
        callback.onSuccess(new OperationResult());
    }

    /**
     * Completes the registration with the transaction code: the controller is activated.
     */
    @Override
    public void recover(CodeInput codeInput, AuthCallback<Label> callback) {
        if (activationCode == null) {
            // No registration session open: the app's set-up answers this by registering first.
            callback.onFailure(new SessionException("no registration started", ErrorCode.serverErrorNoSession));
            return;
        }
        if (codeInput instanceof ActivationToken) {
            code = ((ActivationToken) codeInput).code;
        }
        activated = true;
        addMethod(AuthMethod.DEVICE_PIN);
        callback.onSuccess(new Label());
    }

    /**
     * Starts a registration with the activation code.
     */
    @Override
    public void signMessage(CharSequence charSequence, AuthCallback<SetupConfig> callback) {
        if (charSequence == null || charSequence.length() == 0) {
            callback.onFailure(new ActivationCodeVerificationException("no activation code",
                    ErrorCode.serverErrorIncorrectActivationCode));
            return;
        }
        activationCode = charSequence.toString();
        callback.onSuccess(new SetupConfig(activationCode));
    }

    @Override
    public void startAuthMethod(AuthMethod authMethod, AuthCallback<OperationResult> callback) {
        if (!activated) {
            callback.onFailure(notActivated());
            return;
        }
        addMethod(authMethod);
        callback.onSuccess(new OperationResult());
    }

    /**
     * Null when the credentials pass. A code is checked against the transaction code when
     * confirming; as a token it is taken as it is. A prompt needs an active biometric method.
     */
    private ErrorCodeException check(Credentials credentials, boolean confirming) {
        if (!activated) {
            return notActivated();
        }
        if (credentials instanceof AuthToken) {
            String given = ((AuthToken) credentials).code;
            if (given == null || (confirming && code != null && !code.equals(given))) {
                return new AuthenticationFailedException("wrong code", ErrorCode.serverErrorAuthenticationFailed);
            }
            return null;
        }
        for (AuthMethod method : BIOMETRIC) {
            if (activeMethods.contains(method)) {
                return null;
            }
        }
        return new ErrorCodeException("no biometric method active", ErrorCode.clientErrorAuthMethodUnavailable);
    }

    private void addMethod(AuthMethod method) {
        if (!activeMethods.contains(method)) {
            activeMethods.add(method);
        }
    }

    private static ErrorCodeException notActivated() {
        return new ErrorCodeException("not activated", ErrorCode.clientErrorNotActivated);
    }
}
