/*
 * Builds a ScaledKey with base 2 from an index array, after checking that the array starts at 0
 * and strictly increases.
 */
package app.crypto;

import java.math.BigInteger;

public abstract class IntSequenceFactory {
    public static IntegerValue base2 = new IntegerValue(BigInteger.valueOf(2));
    public static IntegerValue base3 = new IntegerValue(BigInteger.valueOf(3));
    public static ScaledKey createFromIndices(final int[] indices) {
        // An empty array throws ArrayIndexOutOfBoundsException at this line. For example, {0, 3,
        // 5} passes both checks, while {0, 3, 3} fails the loop at i = 2.
        if (indices[0] != 0) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(10930));
        }
        for (int i = 1; i < indices.length; i++) {
            if (indices[i] <= indices[i-1]) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(10929));
            }
        }
        return new ScaledKey(base2, new com.ixlevan.IndexSequence(indices));
    }
}
