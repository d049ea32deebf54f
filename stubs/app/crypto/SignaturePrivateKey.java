package app.crypto;

/**
 * Private key of the first scheme of the merged BouncyCastle PQC KeyFactorySpis in VariantKeyFactory (variant 0;
 * the other is SPHINCS-256).
 */
public final class SignaturePrivateKey extends PqcPrivateKey {
    public SignaturePrivateKey(KeyInfo keyInfo) {
        super(keyInfo);
    }
}
