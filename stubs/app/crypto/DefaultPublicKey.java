package app.crypto;

/**
 * Public key of the last scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (its default
 * type).
 */
public final class DefaultPublicKey extends PqcPublicKey {
    public DefaultPublicKey(PublicKeyInfo keyInfo) {
        super(keyInfo);
    }
}
