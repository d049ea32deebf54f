package com.ixlevan;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.custom.sec.SecT163R2Curve;

/** BouncyCastle's SecT163R2Point under the name Sect163Curve uses: a point over GF(2^163), handing on to bcprov's. */
public final class Sect163Point extends BcBinaryPoint {
    private static final ECCurve BC_CURVE = new SecT163R2Curve();

    public Sect163Point(Session curve, FieldElement x, FieldElement y) {
        super(BC_CURVE, curve, x, y);
    }

    public Sect163Point(Session curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(BC_CURVE, curve, x, y, zs);
    }

    @Override
    public TrimTask detach() {
        return new Sect163Point(null, affineX(), affineY());
    }
}
