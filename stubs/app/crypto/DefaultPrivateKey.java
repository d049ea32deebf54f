package app.crypto;

/**
 * Private key of the last scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (its
 * default type).
 */
public final class DefaultPrivateKey extends PqcPrivateKey {
    public DefaultPrivateKey(KeyInfo keyInfo) {
        super(keyInfo);
    }
}
