package app.crypto;

/**
 * Stand-in for the security SDK's step result handed from one flow callback to the next (ActivationCallback,
 * AuthenticationCallback, FingerprintCallback), written from its callers: an operation's event (ConfigHolder2)
 * or an auth method's secret (AuthResult).
 */
public interface CryptoOperation {
}
