package app.crypto;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.math.raw.Nat192;

/**
 * The raw 192-bit helpers that Field256 (a copy of BouncyCastle's SecP192R1Field) calls under
 * renamed names; each hands on to bcprov's Nat192 or Mod.
 */
public final class FieldMath {

    private FieldMath() {
    }

    /** Mod.modOddInverse(p, x, z): z = 1/x mod the odd modulus p. */
    public static void modInverse(int[] p, int[] x, int[] z) {
        Mod.modOddInverse(p, x, z);
    }

    /** Nat192.mul: the twelve-word product. */
    public static void multiplyWide(int[] x, int[] y, int[] zz) {
        Nat192.mul(x, y, zz);
    }

    /** Nat192.square: the twelve-word square. */
    public static void squareWide(int[] x, int[] zz) {
        Nat192.square(x, zz);
    }

    /** Nat192.add, returning the carry. */
    public static int addWide(int[] x, int[] y, int[] z) {
        return Nat192.add(x, y, z);
    }

    /** Nat192.sub, returning the borrow (0 or -1). */
    public static int subtractWide(int[] x, int[] y, int[] z) {
        return Nat192.sub(x, y, z);
    }

    /** Nat192.gte: whether x is at least the modulus. */
    public static boolean equalsModulus(int[] x, int[] modulus) {
        return Nat192.gte(x, modulus);
    }
}
