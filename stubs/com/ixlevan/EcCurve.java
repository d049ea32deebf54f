package com.ixlevan;

import java.math.BigInteger;
import java.util.Hashtable;

import androidx.appcompat.widget.j_2;

import ec.PointTable;

/**
 * BouncyCastle's ECCurve as the comb multiplier (app/crypto/WindowedMultiplier) sees it, and the
 * root of the copies' curves (Session, LogFileFilter, PrimeCurve): the curve's fields, its
 * infinity, precompute and the lookup table of precomputed points. Written from the callers, as
 * bcprov's ECCurve works on its own point and field types.
 */
public abstract class EcCurve {

    public FieldElement coeffA;
    public FieldElement coeffB;
    public BigInteger order;
    public BigInteger cofactor;
    /** ECCurve's coordinate system: 0 affine, 2 Jacobian, 5/6 lambda affine/projective ... */
    public int coordSystem;

    public abstract int getFieldSize();

    public abstract EcPoint getInfinity();

    /**
     * ECCurve.precompute: the data precomputed for the point under this name, made or completed by
     * the callback and kept on the point for the next call.
     */
    public Object precompute(EcPoint point, String name, j_2 callback) {
        synchronized (point) {
            Hashtable table = point.preCompTable;
            Object existing = table == null ? null : table.get(name);
            Object result = callback.precompute(existing);
            if (result != existing) {
                if (table == null) {
                    table = new Hashtable(4);
                    point.preCompTable = table;
                }
                table.put(name, result);
            }
            return result;
        }
    }

    /**
     * ECCurve.createCacheSafeLookupTable: a table of len points from points[off]. Curves with a
     * constant-time table (Sect163Curve, Sect571Curve) override it.
     */
    public PointTable createLookupTable(TrimTask[] points, int off, int len) {
        final TrimTask[] copy = new TrimTask[len];
        System.arraycopy(points, off, copy, 0, len);
        return new PointTable(1) {

            @Override
            public TrimTask getPoint(int index) {
                return copy[index];
            }

            @Override
            public int getSize() {
                return copy.length;
            }
        };
    }
}
