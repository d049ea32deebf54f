package app.crypto;

/**
 * Public key of the first scheme of the merged BouncyCastle PQC KeyFactorySpis in VariantKeyFactory (variant 0; the
 * other is SPHINCS-256).
 */
public final class SignaturePublicKey extends PqcPublicKey {
    public SignaturePublicKey(PublicKeyInfo keyInfo) {
        super(keyInfo);
    }
}
