package app.crypto;

/** Public key of the second scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (type 1). */
public final class SecondaryPublicKey extends PqcPublicKey {
    public SecondaryPublicKey(PublicKeyInfo keyInfo) {
        super(keyInfo);
    }
}
