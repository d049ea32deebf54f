package app.crypto;

/**
 * Stand-in for the security SDK's key algorithm names, written from SecureStore (the activation's key pair).
 */
public final class KeyAlgorithms {
    public static final String RSA = "RSA";
}
