package app.crypto;

/**
 * The security SDK's controller as an authentication operation reports to it (the first argument of AuthSession and
 * d2_2), under the name AuthSession gives it: the controller the activation reports to (CryptoErrorsSource).
 * EncapAndroidController implements it.
 */
public interface EventDispatcher extends CryptoErrorsSource {
}
