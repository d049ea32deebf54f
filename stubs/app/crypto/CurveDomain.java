package app.crypto;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * BouncyCastle's ECDomainParameters as TagWriter's EC point reader (kind 10) uses it; it is the real
 * class, with its curve as the field the copy reads.
 */
public class CurveDomain extends org.bouncycastle.crypto.params.ECDomainParameters {
    public final ECCurve curve;

    public CurveDomain(ECCurve curve, ECPoint g, BigInteger n) {
        super(curve, g, n);
        this.curve = curve;
    }
}
