/*
 * Multiplies a curve point by a scalar with a fixed-point comb. A precomputed table for the point
 * is fetched or built through curve.precompute, and the scalar is cut into columns. Each column
 * doubles the running sum and adds one table entry, and a stored offset is added at the end.
 */
package app.crypto;

import com.ixlevan.EcCurve;
import com.ixlevan.EcPoint;

import ec.LookupTable;

import java.math.BigInteger;

import strings.StringDecryptor;

public final class WindowedMultiplier extends ScalarMultiplier {
    public WindowedMultiplier() {
        super(0);
    }

    @Override
    public final EcPoint multiply(EcPoint point, BigInteger bigInteger) {
        EcCurve curve = point.curve;
        int maxBits = curve.order == null ? curve.getFieldSize() + 1 : curve.order.bitLength();
        if (bigInteger.bitLength() > maxBits) {
            throw new IllegalStateException(StringDecryptor.decrypt(897));
        }
        FixedPointInfo windowPoint = (FixedPointInfo) curve.precompute(point, StringDecryptor.decrypt(896), new androidx.appcompat.widget.j_2(curve, point));
        LookupTable XP = windowPoint.lookupTable;
        int lgWindowSize = windowPoint.width;
        // The column count is ceil(maxBits / width). With 256 bits and width 5 this gives 52
        // columns over 260 padded bits, and column 0 reads bits 259, 207, 155, 103 and 51.
        int minCombWidth = (maxBits + lgWindowSize) - 1;
        int minCombWidth2 = minCombWidth / lgWindowSize;
        EcPoint result = curve.getInfinity();
        int combSize = minCombWidth2 * lgWindowSize;
        int[] words = BigIntMath.toWords(combSize, bigInteger);
        int top = combSize - 1;
        for (int column = 0; column < minCombWidth2; column++) {
            // Collect one bit from each comb tooth to form the lookup table index.
            int index = 0;
            for (int bit = top - column; bit >= 0; bit -= minCombWidth2) {
                int bits = words[bit >>> 5] >>> (bit & 0x1f);
                // Equals (index << 1) ^ (bits & 1), since the higher bits of bits cancel, so each
                // step appends the current bit to index.
                index = (index ^ bits >>> 1) << 1 ^ bits;
            }
            result = result.twicePlus(XP.lookup(index));
        }
        return result.add(windowPoint.offset);
    }

}
