package com.ixlevan;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Base of the binary-curve points that Sect163Curve and Sect571Curve create (Sect163Point, DeviceUtils): a point in
 * lambda-projective coordinates (X, L, Z), the ones those curves keep. Its arithmetic hands on to bcprov's point of
 * the same curve: the point goes over in affine form, and bcprov's result comes back in its raw coordinates, which
 * are the same (X, L, Z).
 */
public abstract class BcBinaryPoint extends TrimTask {
    private final ECCurve bcCurve;

    protected BcBinaryPoint(ECCurve bcCurve, Session curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
        this.bcCurve = bcCurve;
    }

    protected BcBinaryPoint(ECCurve bcCurve, Session curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
        this.bcCurve = bcCurve;
    }

    ECPoint toBc(TrimTask p) {
        if (p.isInfinity()) {
            return bcCurve.getInfinity();
        }
        TrimTask n = p.normalize();
        return bcCurve.createPoint(n.affineX().toBigInteger(), n.affineY().toBigInteger());
    }

    TrimTask fromBc(ECPoint q) {
        if (q.isInfinity()) {
            return curve.getInfinity();
        }
        return curve.createRawPoint(curve.fromBigInteger(q.getRawXCoord().toBigInteger()),
                curve.fromBigInteger(q.getRawYCoord().toBigInteger()),
                new FieldElement[]{curve.fromBigInteger(q.getZCoord(0).toBigInteger())});
    }

    @Override
    public TrimTask add(TrimTask b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        return fromBc(toBc(this).add(toBc(b)));
    }

    @Override
    public TrimTask twice() {
        if (isInfinity()) {
            return this;
        }
        return fromBc(toBc(this).twice());
    }

    @Override
    public TrimTask negate() {
        if (isInfinity()) {
            return this;
        }
        return fromBc(toBc(this).negate());
    }
}
