package app.crypto;

/**
 * Stand-in for the security SDK's controller as an operation reports to it (the first argument of SecureStore
 * and OperationController), written from its callers: LoginTask casts it to EncapAndroidController, which
 * implements it.
 */
public interface CryptoErrorsSource {
}
