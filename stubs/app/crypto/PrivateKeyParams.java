package app.crypto;

import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;

/**
 * BouncyCastle's NHPrivateKeyParameters (a NewHope private key; SchemePrivateKey is BCNHPrivateKey) under
 * the name SchemePrivateKey uses, its secret data readable as keyData. It extends the real class.
 */
public class PrivateKeyParams extends NHPrivateKeyParameters {
    public final short[] keyData;

    public PrivateKeyParams(short[] secData) {
        super(secData);
        this.keyData = secData;
    }
}
