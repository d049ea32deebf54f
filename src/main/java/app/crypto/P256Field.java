/*
 * Field elements live in int[8] arrays; products first go through ScalarMultiplier into 16-word
 * scratch arrays, and reduce folds them back to eight words. Every multiply-type method (multiply,
 * square, squareTimes, invert) follows that pattern. addSmall, subtract and reduceAfterAdd finish
 * by conditionally applying increment, which adjusts z by 2^256 − p. No state is shared between
 * calls apart from the static arrays.
 */
package app.crypto;

/**
 * Arithmetic modulo the P-256 prime on eight little-endian 32-bit words.
 */
public final class P256Field {
    /**
     * The words of p = 2^256 − 2^224 + 2^192 + 2^96 − 1, least significant first: words 0–2 all
     * ones, word 6 = 1, word 7 all ones.
     */
    public static int[] modulusWords = new int[]
            {-1, -1, -1, 0, 0, 0, 1, -1};
    public static int[] emptyWords = new int[0];

    public static void invert(int[] x, int[] z) {
        // Zero has no inverse; isZero returns -1 for zero, so any non-zero result means x is zero.
        if (P256Field.isZero(x) != 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(12102));
        }

        // Addition chain giving x^(p−2): t1 = x^3, then t2..t6 = x^(2^k − 1) for k = 4, 8, 16, 32,
        // 64. By Fermat's little theorem, this power is the inverse of non-zero x.
        int[] t1 = new int[8];
        int[] tt = new int[16];
        ScalarMultiplier.squareWide(x, tt);
        P256Field.reduce(tt, t1);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t1, x, tt);
        P256Field.reduce(tt, t1);
        int[] t2 = new int[8];
        P256Field.squareTimes(t1, 2, t2);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t2, t1, tt);
        P256Field.reduce(tt, t2);
        int[] t3 = new int[8];
        P256Field.squareTimes(t2, 4, t3);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t3, t2, tt);
        P256Field.reduce(tt, t3);
        int[] t4 = new int[8];
        P256Field.squareTimes(t3, 8, t4);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t4, t3, tt);
        P256Field.reduce(tt, t4);
        int[] t5 = new int[8];
        P256Field.squareTimes(t4, 16, t5);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t5, t4, tt);
        P256Field.reduce(tt, t5);
        int[] t6 = new int[8];
        P256Field.squareTimes(t5, 32, t6);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t6, t5, tt);
        P256Field.reduce(tt, t6);
        // squareTimes squares x into scratch before writing z, so input and output may be the same
        // array here and below.
        P256Field.squareTimes(t6, 16, t6);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t6, t4, tt);
        P256Field.reduce(tt, t6);
        // From here t4, t3 and t2 are overwritten with x^(2^88−1), x^(2^92−1) and x^(2^94−1).
        // Their earlier values are no longer needed, so this order must be kept.
        P256Field.squareTimes(t6, 8, t4);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t4, t3, tt);
        P256Field.reduce(tt, t4);
        P256Field.squareTimes(t4, 4, t3);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t3, t2, tt);
        P256Field.reduce(tt, t3);
        P256Field.squareTimes(t3, 2, t2);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t2, t1, tt);
        P256Field.reduce(tt, t2);
        P256Field.squareTimes(t5, 32, t5);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t5, x, tt);
        P256Field.reduce(tt, t5);
        // t5 was x^(2^64 − 2^32 + 1); shifting by 190 and multiplying by t2 gives exponent 2^254 −
        // 2^222 + 2^190 + 2^94 − 1.
        P256Field.squareTimes(t5, 190, t5);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(t5, t2, tt);
        P256Field.reduce(tt, t5);
        P256Field.squareTimes(t5, 2, t5);
        tt = new int[16];
        ScalarMultiplier.multiplyWide(x, t5, tt);
        // Two squarings gave p − 3 − 1; this final multiply by x lands on exactly p − 2.
        P256Field.reduce(tt, z);
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        ScalarMultiplier.squareWide(x, tt);
        P256Field.reduce(tt, z);
    }

    /**
     * Adds 1 to word 0, −1 to words 3 and 6 and +1 to word 7, i.e. 2^224 − 2^192 − 2^96 + 1 =
     * 2^256 − p. Modulo 2^256 this subtracts p. Carries through words 1–2 and 4–5 are propagated
     * only when non-zero.
     */
    public static void increment(int[] z) {
        long c = 1L;
        c += z[0] & 0xffffffffL;
        z[0] = (int) c;
        c >>= 32;
        if (c != 0L) {
            c += z[1] & 0xffffffffL;
            z[1] = (int) c;
            c >>= 32;
            c += z[2] & 0xffffffffL;
            z[2] = (int) c;
            c >>= 32;
        }
        c += z[3] & 0xffffffffL;
        c--;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0L) {
            c += z[4] & 0xffffffffL;
            z[4] = (int) c;
            c >>= 32;
            c += z[5] & 0xffffffffL;
            z[5] = (int) c;
            c >>= 32;
        }
        c += z[6] & 0xffffffffL;
        c--;
        z[6] = (int) c;
        c >>= 32;
        c += z[7] & 0xffffffffL;
        c++;
        z[7] = (int) c;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        ScalarMultiplier.multiplyWide(x, y, tt);
        P256Field.reduce(tt, z);
    }

    /**
     * Folds words 8–15 of a 512-bit product into eight words using 2^256 ≡ 2^224 − 2^192 − 2^96 +
     * 1; t0–t6 are shared partial sums reused across several output words.
     */
    public static void reduce(int[] product, int[] z) {
        long xx08 = product[8] & 0xffffffffL;
        long xx09 = product[9] & 0xffffffffL;
        long xx10 = product[10] & 0xffffffffL;
        long xx11 = product[11] & 0xffffffffL;
        long xx12 = product[12] & 0xffffffffL;
        long xx13 = product[13] & 0xffffffffL;
        long xx14 = product[14] & 0xffffffffL;
        long xx15 = product[15] & 0xffffffffL;
        // The −6 here and the +6 on the final carry together add −6 + 6·2^96 + 6·2^192 − 6·2^224 +
        // 6·2^256 = 6p, leaving the value unchanged modulo p.
        long n = xx08 - 6L;
        long t0 = xx09 + xx10;
        long t1 = xx10 + xx11 - xx15;
        long t2 = xx11 + xx12;
        long t3 = xx12 + xx13;
        long t4 = xx13 + xx14;
        long t5 = xx14 + xx15;
        long t6 = t4 - (n + xx09);
        long c = product[0] & 0xffffffffL;
        c -= t2;
        c -= t6;
        z[0] = (int) c;
        c >>= 32;
        c += t0;
        c += product[1] & 0xffffffffL;
        c -= t3;
        c -= t5;
        z[1] = (int) c;
        c >>= 32;
        c += t1;
        c += product[2] & 0xffffffffL;
        c -= t4;
        z[2] = (int) c;
        c >>= 32;
        c += t2 << 1;
        c += t6;
        c += product[3] & 0xffffffffL;
        c -= t5;
        z[3] = (int) c;
        c >>= 32;
        c += t3 << 1;
        c += xx14;
        c += product[4] & 0xffffffffL;
        c -= t0;
        z[4] = (int) c;
        c >>= 32;
        c += t4 << 1;
        c += product[5] & 0xffffffffL;
        c -= t1;
        z[5] = (int) c;
        c >>= 32;
        c += t5 << 1;
        c += t6;
        c += product[6] & 0xffffffffL;
        z[6] = (int) c;
        c >>= 32;
        c += xx15 << 1;
        c += n;
        c += product[7] & 0xffffffffL;
        c -= t1;
        c -= t3;
        z[7] = (int) c;
        c >>= 32;
        c += 6L;
        // The leftover carry is worth carry·2^256, which addSmall folds back in as carry·(2^256 −
        // p).
        P256Field.addSmall((int) c, z);
    }

    public static void reduceAfterAdd(int[] x, int[] y, int[] z) {
        // The wrap-around adjustment runs only when addWide reports a carry out of the top word.
        if (ScalarMultiplier.addWide(x, y, z) != 0) {
            long c = -1L;
            c += z[0] & 0xffffffffL;
            z[0] = (int) c;
            c >>= 32;
            if (c != 0L) {
                c += z[1] & 0xffffffffL;
                z[1] = (int) c;
                c >>= 32;
                c += z[2] & 0xffffffffL;
                z[2] = (int) c;
                c >>= 32;
            }
            c += z[3] & 0xffffffffL;
            c++;
            z[3] = (int) c;
            c >>= 32;
            if (c != 0L) {
                c += z[4] & 0xffffffffL;
                z[4] = (int) c;
                c >>= 32;
                c += z[5] & 0xffffffffL;
                z[5] = (int) c;
                c >>= 32;
            }
            c += z[6] & 0xffffffffL;
            c++;
            z[6] = (int) c;
            c >>= 32;
            c += z[7] & 0xffffffffL;
            c--;
            z[7] = (int) c;
        }
    }

    /**
     * Branch-free: returns -1 when every word is zero and 0 otherwise.
     */
    public static int isZero(int[] x) {
        int bits = 0;
        for (int i = 0; i < 8; ++i) {
            bits |= x[i];
        }

        // Moves the sign bit down while keeping any set bit, so a non-zero value becomes positive.
        // For example, 0x80000000 becomes 0x40000000, so subtracting 1 stays non-negative and the
        // shift gives 0; all-zero becomes −1 and shifts to −1.
        bits = bits >>> 1 | bits & 1;
        bits -= 1;
        bits >>= 31;
        return bits;
    }

    public static void addSmall(int cc, int[] z) {
        long carry = 0L;
        // cc is treated as unsigned and added as cc·(2^256 − p), which equals cc·2^256 modulo p;
        // zero skips the arithmetic.
        if (cc != 0) {
            long c = cc & 0xffffffffL;
            c += z[0] & 0xffffffffL;
            z[0] = (int) c;
            c >>= 32;
            if (c != 0L) {
                c += z[1] & 0xffffffffL;
                z[1] = (int) c;
                c >>= 32;
                c += z[2] & 0xffffffffL;
                z[2] = (int) c;
                c >>= 32;
            }
            c += z[3] & 0xffffffffL;
            c -= cc & 0xffffffffL;
            z[3] = (int) c;
            c >>= 32;
            if (c != 0L) {
                c += z[4] & 0xffffffffL;
                z[4] = (int) c;
                c >>= 32;
                c += z[5] & 0xffffffffL;
                z[5] = (int) c;
                c >>= 32;
            }
            c += z[6] & 0xffffffffL;
            c -= cc & 0xffffffffL;
            z[6] = (int) c;
            c >>= 32;
            c += z[7] & 0xffffffffL;
            c += cc & 0xffffffffL;
            z[7] = (int) c;
            carry = c >> 32;
        }
        // A final carry, or a value with an all-ones top word that is still at least p, gets one
        // more p subtracted so the result ends below p.
        if (carry != 0L ||
                z[7] == -1 &&
                        ScalarMultiplier.isAtLeast(z, P256Field.modulusWords)) {
            P256Field.increment(z);
        }
    }

    /**
     * Squares x n times in total; any n of 1 or less still squares once, because the count is
     * checked only after the first reduce.
     */
    public static void squareTimes(int[] x, int n, int[] z) {
        int[] tt = new int[16];
        ScalarMultiplier.squareWide(x, tt);
        while (true) {
            P256Field.reduce(tt, z);
            if (--n <= 0) {
                return;
            }
            ScalarMultiplier.squareWide(z, tt);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        int borrow = ScalarMultiplier.subtractWide(x, y, z);
        // The all-ones top-word test is cheap and only then is the full comparison against
        // modulusWords made.
        if (borrow != 0 || z[7] == -1 &&
                ScalarMultiplier.isAtLeast(z, P256Field.modulusWords)) {
            P256Field.increment(z);
        }
    }
}
