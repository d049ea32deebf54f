package com.ixlevan;

import java.util.Hashtable;

/**
 * BouncyCastle's ECPoint as the comb multiplier (app/crypto/WindowedMultiplier) and the lookup
 * tables see it. Every point of the copies is a TrimTask, which gives the arithmetic.
 */
public abstract class EcPoint {

    public Session curve;
    /** ECPoint.preCompTable: what EcCurve.precompute keeps for this point, by name. */
    public Hashtable preCompTable;

    protected EcPoint(Session curve) {
        this.curve = curve;
    }

    public abstract EcPoint add(EcPoint b);

    public abstract EcPoint twicePlus(EcPoint b);
}
