package app.crypto;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;

/**
 * BouncyCastle's SPHINCSPrivateKeyParameters (a SPHINCS-256 private key; EncodedPrivateKey is
 * BCSphincs256PrivateKey) under the name EncodedPrivateKey uses: the key data as secret, the tree-digest
 * name as label. It extends the real class.
 */
public class PrivateValue extends SPHINCSPrivateKeyParameters {
    public final byte[] secret;
    public final String label;

    public PrivateValue(byte[] keyData, String treeDigest) {
        super(keyData, treeDigest);
        this.secret = keyData;
        this.label = treeDigest;
    }
}
