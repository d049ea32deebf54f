package app.crypto;

import java.math.BigInteger;

/**
 * BouncyCastle's GLVEndomorphism as LatticeReducer implements it: reduce = decomposeScalar,
 * getOutputBuffer = getPointMap.
 */
public interface BasisReducer {

    BigInteger[] reduce(BigInteger k);

    Buffer getOutputBuffer();
}
