/*
 * Describes a 163-bit curve on LogFileFilter.CurveBase: the constructor fixes coefficients, order
 * and cofactor, and the factory methods build Sect163Point values with AppGlobals coordinates.
 * Only coordinate system 6 is accepted. createLookupTable packs the x and y of a run of points
 * into one long array. The PointTable it returns has a getPoint that reads an entry by scanning
 * every slot with a mask rather than indexing directly.
 */
package com.ixlevan;

import app.crypto.BigIntConstants;
import org.bouncycastle.util.encoders.Hex;
import ec.PointTable;
import app.crash.NativeUtil;

import java.math.BigInteger;

public final class Sect163Curve extends LogFileFilter.CurveBase {

    /**
     * Shared single-element z array holding one, passed to each point the lookup table returns.
     */
    public static final FieldElement[] precomputedPoints = new FieldElement[]{
            new AppGlobals(BigIntConstants.ONE)
    };
    public Sect163Point infinity = new Sect163Point(this, null, null);

    @Override
    public final PointTable createLookupTable(final TrimTask[] points, final int off, final int len) {
        // Each point takes six longs, three for x then three for y; for len 4 that is 24 longs,
        // with point i starting at offset 6i.
        long[] table = new long[((len * 3) * 2)];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            TrimTask p = points[off + i];
            // These casts throw ClassCastException unless both coordinates are AppGlobals.
            table[pos + 0] = ((AppGlobals) p.xCoord).value[0];
            table[pos + 1] = ((AppGlobals) p.xCoord).value[1];
            table[pos + 2] = ((AppGlobals) p.xCoord).value[2];
            pos += 3;
            table[pos + 0] = ((AppGlobals) p.yCoord).value[0];
            table[pos + 1] = ((AppGlobals) p.yCoord).value[1];
            table[pos + 2] = ((AppGlobals) p.yCoord).value[2];
            pos += 3;
        }
        final Sect163Curve curve = this;
        final long[] jArr = table;
        final int i2 = len;
        return new PointTable(1) {

            @Override
            public TrimTask getPoint(int index) {
                int off = 0;
                long[] x = new long[3];
                long[] y = new long[3];
                for (int i = 0; i < i2; i++) {
                    // Constant-time select: the mask is all ones only for the entry at index
                    long MASK = (long) (((index ^ i) - 1) >> 31);
                    for (int j = 0; j < 3; j++) {
                        x[j] ^= jArr[off + j] & MASK;
                        y[j] ^= jArr[(off + 3) + j] & MASK;
                    }
                    // Every slot is read whatever the index, so the work done does not depend on
                    // which entry is chosen.
                    off += 6;
                }
                return new Sect163Point(
                        curve,
                        new AppGlobals(x),
                        new AppGlobals(y),
                        Sect163Curve.precomputedPoints);
            }

            @Override
            public int getSize() {
                return i2;
            }
        };
    }

    public Sect163Curve() {
        super(163, 3, 6, 7);
        this.coeffA = new AppGlobals(BigInteger.valueOf(1));
        this.coeffB = new AppGlobals(new BigInteger(1, Hex.decode(NativeUtil.decode(15462))));
        this.order = new BigInteger(1, Hex.decode(NativeUtil.decode(15463)));
        this.cofactor = BigInteger.valueOf(2);
        // Must match supportsCoordinateSystem, which accepts only 6.
        this.coordSystem = 6;
    }

    @Override
    public TrimTask getInfinity() {
        return this.infinity;
    }

    @Override
    public LogFileFilter cloneCurve() {
        return new Sect163Curve();
    }

    @Override
    public int getFieldSize() {
        return 163;
    }

    @Override
    public TrimTask createRawPoint(FieldElement x, FieldElement y) {
        return new Sect163Point(this, x, y);
    }

    @Override
    public TrimTask createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new Sect163Point(this, x, y, zs);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new AppGlobals(x);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        return coord == 6;
    }

    @Override
    public boolean isCharacteristicTwo() {
        return false;
    }
}
