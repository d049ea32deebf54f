package app.session;

/**
 * The security SDK's fingerprint input under the name FingerprintAuthenticator gives it: the app's fingerprint
 * code input (Session2) and whether the key is used at once, without a prompt.
 */
public class FingerprintInput extends Session2 {
    public boolean immediate;
}
