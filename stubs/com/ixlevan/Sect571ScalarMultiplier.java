package com.ixlevan;

import java.math.BigInteger;

import app.crypto.ScalarMultiplier;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.WTauNafMultiplier;

/**
 * BouncyCastle's WTauNafMultiplier as Sect571Curve's default multiplier (the Koblitz curve's
 * tau-adic NAF method): hands on to bcprov's, on the point taken over as in BcBinaryPoint.
 */
public class Sect571ScalarMultiplier extends ScalarMultiplier {

    public Sect571ScalarMultiplier() {
        super(0);
    }

    @Override
    public EcPoint multiply(EcPoint point, BigInteger k) {
        BcBinaryPoint p = (BcBinaryPoint) point;
        ECPoint product = new WTauNafMultiplier().multiply(p.toBc(p), k);
        return p.fromBc(product);
    }
}
