package app.crypto;

import java.util.ArrayList;

/**
 * Stand-in for the security SDK's authentication operation as the controller holds it (ProcessorSet), written from
 * AuthenticationCallback and FingerprintAuthCallback: AuthSession with the results of the steps before the finish
 * (operation: the first step's; authenticatorOperation: the authenticator's, for a biometric method). finish runs
 * the authentication's last request with the auth method's secret.
 */
public class AuthenticationProcess extends AuthSession {
    public volatile CryptoOperation operation;
    public volatile CryptoOperation authenticatorOperation;

    public AuthenticationProcess(EventDispatcher controller, Transport transport, ClientSettings clientSettings,
                                 PersistentValueStore persistentValueStore, PersistentStore persistentStore,
                                 EngineHolder engineHolder, CryptoProvider crypto, SessionConfig sessionConfig,
                                 ErrorHandler errorHandler) {
        super(controller, transport, clientSettings, persistentValueStore, persistentStore, engineHolder, crypto,
                sessionConfig, errorHandler);
    }

    /**
     * Finishes the authentication with the key name, the auth methods and the mode flags: the auth method's secret
     * (the authenticator's result, else the first step's) becomes the session's credentials and the last request
     * runs in the background.
     */
    public void finish(String keyName, ArrayList<String> methods, int flags) {
        CryptoOperation result = authenticatorOperation != null ? authenticatorOperation : operation;
        if (result instanceof AuthResult) {
            credentials = (AuthResult) result;
        }
        runInBackground(keyName, methods, flags);
    }
}
