package com.ixlevan;

import java.math.BigInteger;

/**
 * BouncyCastle's ECPoint as the point copies (FpPoint, Sect163Curve's and Sect571Curve's points)
 * extend it, written from their callers (bcprov's ECPoint names its members otherwise): raw
 * coordinates x, y (also read as xCoord, yCoord) and zs, the affine accessors, normalize, and the
 * arithmetic each point class gives. PrimeBase is ECPoint.AbstractFp.
 */
public abstract class TrimTask extends EcPoint {

    private static final FieldElement[] NO_ZS = new FieldElement[0];

    public FieldElement x;
    public FieldElement y;
    public FieldElement xCoord;
    public FieldElement yCoord;
    public FieldElement[] zs;

    protected TrimTask(Session curve, FieldElement x, FieldElement y) {
        this(curve, x, y, initialZs(curve));
    }

    protected TrimTask(Session curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve);
        this.x = x;
        this.y = y;
        this.xCoord = x;
        this.yCoord = y;
        this.zs = zs;
    }

    /** ECPoint.getInitialZCoords: none in affine coordinates, else Z = 1. */
    private static FieldElement[] initialZs(Session curve) {
        int coord = curve == null ? 0 : curve.coordSystem;
        if (coord == 0 || coord == 5) {
            return NO_ZS;
        }
        return new FieldElement[]{curve.fromBigInteger(BigInteger.ONE)};
    }

    private int coordinateSystem() {
        return curve == null ? 0 : curve.coordSystem;
    }

    public boolean isInfinity() {
        return x == null || y == null || (zs.length > 0 && zs[0].isZero());
    }

    /** ECPoint.getRawYCoord. */
    public FieldElement rawY() {
        return y;
    }

    /** ECPoint.getZCoord: the index-th Z coordinate, null if there is none. */
    public FieldElement zCoord(int index) {
        return index < 0 || index >= zs.length ? null : zs[index];
    }

    public boolean isNormalized() {
        int coord = coordinateSystem();
        return coord == 0 || coord == 5 || isInfinity() || zs[0].isOne();
    }

    /** ECPoint.getAffineXCoord: x of a normalized point. */
    public FieldElement affineX() {
        checkNormalized();
        return x;
    }

    /**
     * ECPoint.getAffineYCoord: y of a normalized point; in lambda coordinates (x, L = y/x + x) it
     * is (L + x)·x.
     */
    public FieldElement affineY() {
        checkNormalized();
        int coord = coordinateSystem();
        if ((coord == 5 || coord == 6) && !isInfinity() && !x.isZero()) {
            return y.add(x).multiply(x);
        }
        return y;
    }

    private void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    /** ECPoint.normalize: the same point with Z = 1 (x/Z², y/Z³ for Jacobian, x/Z, y/Z else). */
    public TrimTask normalize() {
        if (isNormalized()) {
            return this;
        }
        FieldElement zInv = zs[0].invert();
        int coord = coordinateSystem();
        FieldElement scaleX = zInv;
        FieldElement scaleY = zInv;
        if (coord == 2 || coord == 3 || coord == 4) {
            scaleX = zInv.square();
            scaleY = scaleX.multiply(zInv);
        }
        return curve.createRawPoint(x.multiply(scaleX), y.multiply(scaleY));
    }

    public abstract TrimTask negate();

    public abstract TrimTask twice();

    /** ECPoint.detach: the affine point without its curve. */
    public abstract TrimTask detach();

    public abstract TrimTask add(TrimTask b);

    /** 2·this + b. */
    public TrimTask twicePlus(TrimTask b) {
        return twice().add(b);
    }

    /** 3·this. */
    public TrimTask threeTimes() {
        return twicePlus(this);
    }

    @Override
    public EcPoint add(EcPoint b) {
        return add((TrimTask) b);
    }

    @Override
    public EcPoint twicePlus(EcPoint b) {
        return twicePlus((TrimTask) b);
    }

    /** ECPoint.AbstractFp: a point on a curve over a prime field. */
    public abstract static class PrimeBase extends TrimTask {

        protected PrimeBase(PrimeCurve curve, FieldElement x, FieldElement y) {
            super(curve, x, y);
        }

        protected PrimeBase(Session curve, FieldElement x, FieldElement y, FieldElement[] zs) {
            super(curve, x, y, zs);
        }
    }
}
