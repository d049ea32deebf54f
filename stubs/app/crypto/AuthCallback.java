package app.crypto;

/**
 * Stand-in for the security SDK's completion listener of an operation, written from its implementations
 * (SecureStore, AuthSession): onComplete clears the operation's state once its flow is over.
 */
public interface AuthCallback {
    void onComplete();
}
