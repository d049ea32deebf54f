package app.crypto;

import org.bouncycastle.math.ec.ECPoint;

/**
 * BouncyCastle's ECPublicKeyParameters as TagWriter.readPoint builds it; it is the real class.
 */
public class PointPublicKey extends org.bouncycastle.crypto.params.ECPublicKeyParameters {

    public PointPublicKey(ECPoint q, CurveDomain domain) {
        super(q, domain);
    }
}
