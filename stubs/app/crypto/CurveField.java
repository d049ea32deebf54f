package app.crypto;

/**
 * BouncyCastle's SecP160R1Field (arithmetic modulo p = 2^160 - 2^31 - 1 on five 32-bit words) as
 * FpPoint calls it: the statics are the real class's; the moduli, package-private there, are
 * given here under the copy's names (P, PExt, PExtInv).
 */
public class CurveField extends org.bouncycastle.math.ec.custom.sec.SecP160R1Field {

    /** p. */
    public static final int[] MODULUS = new int[]{
        0x7FFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF
    };

    /** p squared, ten words. */
    public static final int[] MODULUS_EXT = new int[]{
        0x00000001, 0x40000001, 0x00000000, 0x00000000, 0x00000000,
        0xFFFFFFFE, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF
    };

    /** 2^320 - p squared (its low seven words; the rest are zero). */
    public static final int[] MODULUS_EXT_INV = new int[]{
        0xFFFFFFFF, 0xBFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00000001, 0x00000001
    };
}
