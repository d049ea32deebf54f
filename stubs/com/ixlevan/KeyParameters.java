package com.ixlevan;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

/**
 * BouncyCastle's ECPoint as ParameterizedPublicKey (BouncyCastle's jce.interfaces.ECPublicKey) returns it
 * from getParameters (ECPublicKey.getQ, the public point). It is the real ECPoint, on the curves of the
 * parameters KeyPairProvider gives (app.crypto.SessionHandle, the real ECParameterSpec).
 */
public abstract class KeyParameters extends org.bouncycastle.math.ec.ECPoint {

    protected KeyParameters(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }
}
