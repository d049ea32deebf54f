/*
 * Describes a 571-bit curve on LogFileFilter.CurveBase with a equal to zero, b equal to one and
 * cofactor 4. It builds DeviceUtils points with Sect571FieldElement coordinates and supplies
 * Sect571ScalarMultiplier as its default multiplier. createLookupTable copies each point's x and y
 * into one long array with Nat576.copy64. The PointTable it returns has a getPoint that assembles
 * an entry by masking across every slot.
 */
package com.ixlevan;

import app.crypto.BigIntConstants;
import org.bouncycastle.util.encoders.Hex;
import org.bouncycastle.math.raw.Nat576;
import app.crypto.ScalarMultiplier;
import ec.PointTable;
import app.crash.NativeUtil;

import java.math.BigInteger;

public final class Sect571Curve extends LogFileFilter.CurveBase {

    /**
     * Shared z array holding one, given to each point the table returns.
     */
    public static final FieldElement[] precomputedPoints = new FieldElement[]{
            new Sect571FieldElement(BigIntConstants.ONE)
    };
    public DeviceUtils infinity = new DeviceUtils(this, null, null);

    @Override
    public final PointTable createLookupTable(final TrimTask[] points, final int off, final int len) {
        // Eighteen longs per point, nine for x then nine for y; for len 2 the table has 36 longs
        // and point 1 starts at 18.
        long[] table = new long[((len * 9) * 2)];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            TrimTask p = points[off + i];
            // The casts require Sect571FieldElement coordinates; copy64 copies nine longs from
            // value into the table at pos.
            Nat576.copy64(((Sect571FieldElement) p.xCoord).value, 0, table, pos);
            pos += 9;
            Nat576.copy64(((Sect571FieldElement) p.yCoord).value, 0, table, pos);
            pos += 9;
        }
        final long[] jArr = table;
        final int i2 = len;
        final Sect571Curve curve = this;
        return new PointTable(1) {

            @Override
            public TrimTask getPoint(int index) {
                int off = 0;
                long[] x = new long[9];
                long[] y = new long[9];
                for (int i = 0; i < i2; i++) {
                    // Constant-time select: the mask is all ones only for the entry at index
                    long MASK = (long) (((index ^ i) - 1) >> 31);
                    for (int j = 0; j < 9; j++) {
                        x[j] ^= jArr[off + j] & MASK;
                        y[j] ^= jArr[(off + 9) + j] & MASK;
                    }
                    off += 18;
                }
                return new DeviceUtils(
                        curve,
                        new Sect571FieldElement(x),
                        new Sect571FieldElement(y),
                        Sect571Curve.precomputedPoints);
            }

            @Override
            public int getSize() {
                return i2;
            }
        };
    }

    public Sect571Curve() {
        super(571, 2, 5, 10);
        this.coeffA = new Sect571FieldElement(BigInteger.valueOf(0));
        this.coeffB = new Sect571FieldElement(BigInteger.valueOf(1));
        this.order = new BigInteger(1, Hex.decode(NativeUtil.decode(15169)));
        this.cofactor = BigInteger.valueOf(4);
        this.coordSystem = 6;
    }

    @Override
    public TrimTask getInfinity() {
        return this.infinity;
    }

    @Override
    public LogFileFilter cloneCurve() {
        return new Sect571Curve();
    }

    @Override
    public ScalarMultiplier getDefaultMultiplier() {
        // Unlike Sect163Curve, this curve names its own default multiplier.
        return new Sect571ScalarMultiplier();
    }

    @Override
    public int getFieldSize() {
        return 571;
    }

    @Override
    public TrimTask createRawPoint(FieldElement x, FieldElement y) {
        return new DeviceUtils(this, x, y);
    }

    @Override
    public TrimTask createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new DeviceUtils(this, x, y, zs);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new Sect571FieldElement(x);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        // Only coordinate system 6 is accepted, matching the coordSystem set in the constructor.
        return coord == 6;
    }

    @Override
    public boolean isCharacteristicTwo() {
        return true;
    }
}
