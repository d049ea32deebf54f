package app.crypto;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ScaleXPointMap;
import org.bouncycastle.math.ec.endo.GLVEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

/**
 * Splits a scalar into two components using the basis held in its parameters.
 */
public final class LatticeReducer implements GLVEndomorphism {

    public GLVTypeBParameters fmt;
    public ScaleXPointMap buf;

    public LatticeReducer(final ECCurve modulusContext, final GLVTypeBParameters params) {
        this.fmt = params;
        // The element built from params.getBeta() is wrapped once and handed out unchanged by
        // getPointMap.
        this.buf = new ScaleXPointMap(modulusContext.fromBigInteger((BigInteger) params.getBeta()));
    }

    @Override
    public final BigInteger[] decomposeScalar(final BigInteger k) {
        final ScalarSplitParameters p = fmt.getSplitParams();
        final int b = p.getBits();
        // c1 and c2 are rounded quotients at precision b. k minus the basis combination is the
        // first component, and the negated second-row combination is the second.
        final BigInteger c1 = BigIntMath.roundDivide(k, p.getG1(), b);
        final BigInteger c2 = BigIntMath.roundDivide(k, p.getG2(), b);
        final BigInteger r1 = k.subtract(c1.multiply(p.getV1A()).add(c2.multiply(p.getV2A())));
        final BigInteger r2 = c1.multiply(p.getV1B()).add(c2.multiply(p.getV2B())).negate();
        return new BigInteger[]{r1, r2};
    }

    @Override
    public final ScaleXPointMap getPointMap() {
        return buf;
    }
}
