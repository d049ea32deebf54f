package app.crypto;

/**
 * Public key of the first scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (type 0;
 * which scheme, its hidden strings would say).
 */
public final class PrimaryPublicKey extends PqcPublicKey {
    public PrimaryPublicKey(PublicKeyInfo keyInfo) {
        super(keyInfo);
    }
}
