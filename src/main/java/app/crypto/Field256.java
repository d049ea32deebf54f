/*
 * Modular arithmetic on 192-bit numbers held as six 32-bit words, least significant first, modulo
 * MODULUS = 2^192 − 2^64 − 1. FieldMath forms products and squares as twelve words, and reduce
 * folds them back using 2^192 ≡ 2^64 + 1. A carry out of the top word is handled by increment,
 * which adds 2^64 + 1. Results whose top word is all ones are checked against MODULUS and brought
 * below it the same way.
 */
package app.crypto;

public final class Field256 {
    /**
     * Read least significant first, the words are 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFE, then three
     * of 0xFFFFFFFF, which is 2^192 − 2^64 − 1.
     */
    public static final int[] MODULUS = new int[]{-1, -1, -2, -1, -1, -1};
    public static int[] SCRATCH = new int[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Zero has no inverse, so an all-zero x yields zero in z, and any other x goes to
     * FieldMath.modInverse.
     */
    public static void invert(int[] x, int[] z) {
        boolean allZero = true;
        int i = 0;

        boolean isZero;
        while (true) {
            if (i >= 6) {
                isZero = allZero;
                break;
            }

            if (x[i] != 0) {
                isZero = false;
                break;
            }

            ++i;
        }

        if (isZero) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
        } else {
            int[] modulus = MODULUS;
            FieldMath.modInverse(modulus, x, z);
        }

    }

    /**
     * The full product goes into a fresh twelve-word buffer and is then reduced into z.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] wide = new int[12];
        FieldMath.multiplyWide(x, y, wide);
        reduce(wide, z);
    }

    // Folds the upper six words of a twelve-word value into six words modulo MODULUS.
    public static void reduce(int[] wide, int[] out) {
        long x6 = (long)wide[6] & 4294967295L;
        long x7 = (long)wide[7] & 4294967295L;
        long x8 = (long)wide[8] & 4294967295L;
        long x9 = (long)wide[9] & 4294967295L;
        long x10 = (long)wide[10] & 4294967295L;
        long x11 = (long)wide[11] & 4294967295L;
        // Split the high words into 64-bit pairs A0 = (x6,x7), A1 = (x8,x9) and A2 = (x10,x11).
        // Since 2^192 ≡ 2^64 + 1, they contribute A0 + A2 at bit 0, A0 + A1 + A2 at bit 64 and A1
        // + A2 at bit 128. sumEven and sumOdd hold A0 + A2.
        long sumEven = x10 + x6;
        long sumOdd = x11 + x7;
        long word0 = ((long)wide[0] & 4294967295L) + sumEven + 0L;
        int low0 = (int)word0;
        long word1 = ((long)wide[1] & 4294967295L) + sumOdd + (word0 >> 32);
        out[1] = (int)word1;
        // Adding x8 and x9 gives A0 + A1 + A2 for words 2 and 3.
        long sumEven2 = sumEven + x8;
        long sumOdd2 = sumOdd + x9;
        long word2 = ((long)wide[2] & 4294967295L) + sumEven2 + (word1 >> 32);
        long word3 = ((long)wide[3] & 4294967295L) + sumOdd2 + (word2 >> 32);
        out[3] = (int)word3;
        // Subtracting x6 here, and x7 below, leaves A1 + A2 for words 4 and 5.
        long word4 = ((long)wide[4] & 4294967295L) + (sumEven2 - x6) + (word3 >> 32);
        out[4] = (int)word4;
        long word5 = ((long)wide[5] & 4294967295L) + (sumOdd2 - x7) + (word4 >> 32);
        out[5] = (int)word5;
        // A carry c out of word 5 is worth c·2^192 ≡ c·(2^64 + 1), so it is added back at word 0
        // and at word 2.
        long overflow = word5 >> 32;
        long high2 = (word2 & 4294967295L) + overflow;
        long low = overflow + ((long)low0 & 4294967295L);
        out[0] = (int)low;
        long carry = low >> 32;
        if (carry != 0L) {
            long next = carry + ((long)out[1] & 4294967295L);
            out[1] = (int)next;
            high2 += next >> 32;
        }

        out[2] = (int)high2;
        // A carry still left in word 2 ripples through words 3 to 5. Wrapping past word 5 means
        // another 2^192, which increment folds in.
        if (high2 >> 32 != 0L) {
            boolean wrapped = true;

            for (int i = 3; i < 6; ++i) {
                if (++out[i] != 0) {
                    wrapped = false;
                    break;
                }
            }

            if (wrapped) {
                increment(out);
                return;
            }
        }

        // Only a top word of 0xFFFFFFFF lets the value reach MODULUS. Adding 2^64 + 1 to a value v
        // ≥ MODULUS wraps the six words to v − MODULUS, so v = MODULUS becomes 0.
        if (out[5] == -1 && FieldMath.equalsModulus(out, MODULUS)) {
            increment(out);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] wide = new int[12];
        FieldMath.squareWide(x, wide);
        reduce(wide, z);
    }

    /**
     * A nonzero result from FieldMath.subtractWide is taken as a borrow, meaning z holds x − y +
     * 2^192. Subtracting 2^64 + 1, as 1 at word 0 and 1 at word 2 with borrows rippling up, brings
     * z back to the value modulo MODULUS.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        if (FieldMath.subtractWide(x, y, z) != 0) {
            long word0 = ((long)z[0] & 4294967295L) - 1L;
            z[0] = (int)word0;
            // The arithmetic shift makes borrow −1 after an underflow, so adding it to the next
            // word subtracts one.
            long borrow = word0 >> 32;
            if (borrow != 0L) {
                long word1 = borrow + ((long)z[1] & 4294967295L);
                z[1] = (int)word1;
                borrow = word1 >> 32;
            }

            long word2 = ((long)z[2] & 4294967295L) - 1L + borrow;
            z[2] = (int)word2;
            if (word2 >> 32 != 0L) {
                // propagate the borrow into the upper words
                for (int i = 3; i < 6 && --z[i] == -1; ++i) {
                }
            }
        }

    }

    /**
     * Adds value to word 0 and again to word 2, which adds value × (2^64 + 1), congruent to value
     * × 2^192 modulo MODULUS. For value 0 the words are untouched and only the final MODULUS check
     * runs.
     */
    public static void addSmall(int value, int[] z) {
        boolean wrapped = true;
        long carry;
        if (value != 0) {
            long small = (long)value & 4294967295L;
            carry = ((long)z[0] & 4294967295L) + small + 0L;
            z[0] = (int)carry;
            carry >>= 32;
            if (carry != 0L) {
                carry += (long)z[1] & 4294967295L;
                z[1] = (int)carry;
                carry >>= 32;
            }

            carry = ((long)z[2] & 4294967295L) + small + carry;
            z[2] = (int)carry;
            carry >>= 32;
        } else {
            carry = 0L;
        }

        // A carry out of word 2 ripples through words 3 to 5. A full wrap is another 2^192, which
        // increment folds back.
        if (carry != 0L) {
            for (int i = 3; i < 6; ++i) {
                if (++z[i] != 0) {
                    wrapped = false;
                    break;
                }
            }

            if (wrapped) {
                increment(z);
                return;
            }
        }

        if (z[5] == -1 && FieldMath.equalsModulus(z, MODULUS)) {
            increment(z);
        }

    }

    /**
     * Adds 2^64 + 1 as one at word 0 and one at word 2, with carries. That sum is 2^192 modulo
     * MODULUS, so it undoes an overflow, and it turns a value in [MODULUS, 2^192) into value −
     * MODULUS.
     */
    public static void increment(int[] z) {
        long carry = ((long)z[0] & 4294967295L) + 1L;
        z[0] = (int)carry;
        carry >>= 32;
        if (carry != 0L) {
            carry += (long)z[1] & 4294967295L;
            z[1] = (int)carry;
            carry >>= 32;
        }

        carry = ((long)z[2] & 4294967295L) + 1L + carry;
        z[2] = (int)carry;
        carry >>= 32;
        if (carry != 0L) {
            // propagate the carry into the upper words
            for (int i = 3; i < 6 && ++z[i] == 0; ++i) {
            }
        }

    }

    /**
     * Squares x count times, reducing after each step. For count 3 that is square, reduce, square,
     * reduce, square, reduce. The loop runs at least once, so a count of 0 or below still squares
     * once.
     */
    public static void squareRepeated(int[] x, int count, int[] z) {
        int[] wide = new int[12];
        FieldMath.squareWide(x, wide);

        while(true) {
            reduce(wide, z);
            int remaining = count - 1;
            count = remaining;
            if (remaining <= 0) {
                break;
            }

            FieldMath.squareWide(z, wide);
        }

    }

    /**
     * Adds x and y through FieldMath.addWide. A carry out of the top word is 2^192 and is folded
     * back with increment; otherwise a result reaching MODULUS is brought below it.
     */
    public static void mulSmallReduce(int[] x, int[] y, int[] z) {
        if (FieldMath.addWide(x, y, z) != 0) {
            increment(z);
        } else if (z[5] == -1 && FieldMath.equalsModulus(z, MODULUS)) {
            increment(z);
        }

    }
}
