package app.crypto;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.util.Pack;

/**
 * Static helpers of bcprov's raw arithmetic that R8 gathered under one name (Digest384, FpPoint,
 * LatticeReducer, WindowedMultiplier, XmssPrivateKey call them); each hands on to the real one.
 */
public final class BigIntMath {

    private BigIntMath() {
    }

    /** Pack.intToBigEndian(int, byte[], int) (Digest384's output words). */
    public static void packInt(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    /** Pack.intToBigEndian(int, byte[], int) (XmssPrivateKey's 4-byte index). */
    public static void encodeInt(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }

    /** Nat.fromBigInteger(bits, x): x as little-endian 32-bit words. */
    public static int[] toWords(int bits, BigInteger x) {
        return Nat.fromBigInteger(bits, x);
    }

    /**
     * Nat.shiftUpBits(len, z, 2, c): z times 4 in place, returning the carry out. R8 folded in the
     * shift count of its one caller (FpPoint.twice: S = 4·X·Y²).
     */
    public static int shiftUpInPlace(int len, int[] z, int c) {
        return Nat.shiftUpBits(len, z, 2, c);
    }

    /**
     * Nat.shiftUpBits(len, x, 3, c, z): x times 8 into z, returning the carry out. R8 folded in the
     * shift count of its one caller (FpPoint.twice: 8·Y⁴).
     */
    public static int shiftUpInto(int len, int[] x, int c, int[] z) {
        return Nat.shiftUpBits(len, x, 3, c, z);
    }

    /**
     * EndoUtil.calculateB: round(k·g / 2^bits), keeping g's sign (the GLV scalar split of
     * LatticeReducer).
     */
    public static BigInteger roundDivide(BigInteger k, BigInteger g, int bits) {
        boolean negative = g.signum() < 0;
        BigInteger b = k.multiply(g.abs());
        boolean roundUp = b.testBit(bits - 1);
        b = b.shiftRight(bits);
        if (roundUp) {
            b = b.add(BigInteger.ONE);
        }
        return negative ? b.negate() : b;
    }
}
