package app.crypto;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

import org.bouncycastle.math.ec.ECLookupTable;

import java.math.BigInteger;

import strings.StringDecryptor;

public final class WindowedMultiplier extends org.bouncycastle.math.ec.AbstractECMultiplier {
    public WindowedMultiplier() {
        super();
    }

    @Override
    protected final ECPoint multiplyPositive(ECPoint point, BigInteger bigInteger) {
        ECCurve curve = point.getCurve();
        int maxBits = curve.getOrder() == null ? curve.getFieldSize() + 1 : curve.getOrder().bitLength();
        if (bigInteger.bitLength() > maxBits) {
            throw new IllegalStateException(StringDecryptor.decrypt(897));
        }
        org.bouncycastle.math.ec.FixedPointPreCompInfo windowPoint = (org.bouncycastle.math.ec.FixedPointPreCompInfo) curve.precompute(point, NativeUtil.decode(896), new androidx.appcompat.widget.j_2(curve, point));
        ECLookupTable XP = windowPoint.getLookupTable();
        int lgWindowSize = windowPoint.getWidth();
        int minCombWidth = (maxBits + lgWindowSize) - 1;
        int minCombWidth2 = minCombWidth / lgWindowSize;
        ECPoint result = curve.getInfinity();
        int combSize = minCombWidth2 * lgWindowSize;
        int[] words = org.bouncycastle.math.raw.Nat.fromBigInteger(combSize, bigInteger);
        int top = combSize - 1;
        for (int column = 0; column < minCombWidth2; column++) {
            // Collect one bit from each comb tooth to form the lookup table index.
            int index = 0;
            for (int bit = top - column; bit >= 0; bit -= minCombWidth2) {
                int bits = words[bit >>> 5] >>> (bit & 0x1f);
                index = (index ^ bits >>> 1) << 1 ^ bits;
            }
            result = result.twicePlus(XP.lookup(index));
        }
        return result.add(windowPoint.getOffset());
    }

}
