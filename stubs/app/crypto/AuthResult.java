package app.crypto;

/**
 * Stand-in for the security SDK's auth-method result, written from its callers (SecureStore, PinAuthMethod): the
 * secret an auth method yields (keyMaterial) and the key data stored with the activation under keyDataEntry,
 * with its counter under counterEntry.
 */
public class AuthResult implements CryptoOperation {
    public byte[] keyMaterial;
    public byte[] keyData;
    public String keyDataEntry;
    public String counterEntry;
    // AuthSession's names: the secret of a PIN method (deviceKey) or of a biometric one (biometricKey), and the key
    // data stored under storedDataKey with their counter under counterKey.
    public byte[] deviceKey;
    public byte[] biometricKey;
    public byte[] storedData;
    public String storedDataKey;
    public String counterKey;

    public AuthResult(byte[] secret) {
        this.keyMaterial = secret;
        this.deviceKey = secret;
    }
}
