package app.crypto;

import java.math.BigInteger;

/**
 * Holds two validated pairs of values, two further values and a bit count.
 */
public final class ParamPair {
    public BigInteger p1X;
    public BigInteger p1Y;
    public BigInteger p2X;
    public BigInteger p2Y;

    public int bits;
    public BigInteger order;
    public BigInteger cofactor;

    /**
     * Simple constructor.
     *
     * @param firstPair  the first pair of values
     * @param secondPair the second pair of values
     */
    public ParamPair(BigInteger[] firstPair, BigInteger[] secondPair, BigInteger order, BigInteger cofactor, int bits) {
        validatePair(firstPair, StringDecoder.StringDecryptor.decrypt(14127));
        validatePair(secondPair, StringDecoder.StringDecryptor.decrypt(14128));

        p1X = firstPair[0];
        p1Y = firstPair[1];
        p2X = secondPair[0];
        p2Y = secondPair[1];

        this.order = order;
        this.cofactor = cofactor;
        this.bits = bits;
    }

    public static void validatePair(BigInteger[] pair, String parameterName) {
        if (pair == null || pair.length != 2 || pair[0] == null || pair[1] == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor.decrypt(14129) + parameterName + StringDecoder.StringDecryptor.decrypt(14130));
        }
    }
}
