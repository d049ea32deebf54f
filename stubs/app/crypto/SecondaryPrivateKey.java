package app.crypto;

/** Private key of the second scheme of the merged BouncyCastle PQC KeyFactorySpis in MultiSchemeKeyFactory (type 1). */
public final class SecondaryPrivateKey extends PqcPrivateKey {
    public SecondaryPrivateKey(KeyInfo keyInfo) {
        super(keyInfo);
    }
}
