package app.crypto;

/**
 * Private key of the first scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (type 0;
 * which scheme, its hidden strings would say).
 */
public final class PrimaryPrivateKey extends PqcPrivateKey {
    public PrimaryPrivateKey(KeyInfo keyInfo) {
        super(keyInfo);
    }
}
