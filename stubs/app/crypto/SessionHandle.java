package app.crypto;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * BouncyCastle's jce.spec.ECParameterSpec under the name the copies in app/crypto use: what
 * KeyPairProvider.getKeyPair gives (BouncyCastle's ECKey.getParameters) and what ContextRegistry keeps
 * for the current thread (the provider configuration's implicitly-CA parameters). It is the real class.
 */
public class SessionHandle extends org.bouncycastle.jce.spec.ECParameterSpec {

    public SessionHandle(ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
    }
}
