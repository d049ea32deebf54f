package app.crypto;

import java.math.BigInteger;

import com.ixlevan.EcPoint;

import org.bouncycastle.math.raw.Nat256;

/**
 * R8-merged class of the copies: (a) BouncyCastle's AbstractECMultiplier, the base of
 * WindowedMultiplier and com.ixlevan.Sect571ScalarMultiplier (multiply(point, k) = k·point);
 * (b) bcprov's Nat256 statics as P256Field calls them under renamed names. P256Field's "subtract"
 * is SecP256R1Field.add (its carry-or-at-least-p test and its +2^256-p correction only fit a sum)
 * and its "reduceAfterAdd" is SecP256R1Field.subtract (borrow, then -(2^256-p)); the helpers were
 * named after those two methods, so subtractWide is Nat256.add and addWide Nat256.sub.
 */
public abstract class ScalarMultiplier {

    /** The number the copies pass to the constructor (R8's tag for the merged roles; 0 in all). */
    public final int kind;

    public ScalarMultiplier(int kind) {
        this.kind = kind;
    }

    /** ECMultiplier.multiply: k times the point. */
    public abstract EcPoint multiply(EcPoint point, BigInteger k);

    /** Nat256.square: the sixteen-word square. */
    public static void squareWide(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    /** Nat256.mul: the sixteen-word product. */
    public static void multiplyWide(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    /** Nat256.sub (x - y), returning the borrow (0 or -1); called by P256Field.reduceAfterAdd. */
    public static int addWide(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }

    /** Nat256.add (x + y), returning the carry; called by P256Field.subtract. */
    public static int subtractWide(int[] x, int[] y, int[] z) {
        return Nat256.add(x, y, z);
    }

    /** Nat256.gte. */
    public static boolean isAtLeast(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }
}
