/*
 * Splits a scalar k into two parts using two rounded divisions and a stored two-vector basis. It
 * also exposes a Buffer, built once in the constructor from the parameters' factor as converted by
 * the modulus context.
 */
package app.crypto;

import androidx.fragment.app.ReducerParameters;
import com.ixlevan.ModulusContext;

import java.math.BigInteger;

/**
 * Splits a scalar into two components using the basis held in its parameters.
 */
public final class LatticeReducer implements BasisReducer {

    public ReducerParameters fmt;
    public Buffer buf;

    public LatticeReducer(final ModulusContext modulusContext, final ReducerParameters params) {
        this.fmt = params;
        this.buf = new Buffer(modulusContext.toElement((BigInteger) params.factor));
    }

    @Override
    public final BigInteger[] reduce(final BigInteger k) {
        final ParamPair p = (ParamPair) fmt.params;
        final int b = p.bits;
        // c1 and c2 come from BigIntMath.roundDivide with bit count b over the order and cofactor
        // fields. The results are r1 = k − (c1·p1X + c2·p2X) and r2 = −(c1·p1Y + c2·p2Y).
        final BigInteger c1 = BigIntMath.roundDivide(k, p.order, b);
        final BigInteger c2 = BigIntMath.roundDivide(k, p.cofactor, b);
        final BigInteger r1 = k.subtract(c1.multiply(p.p1X).add(c2.multiply(p.p2X)));
        final BigInteger r2 = c1.multiply(p.p1Y).add(c2.multiply(p.p2Y)).negate();
        return new BigInteger[]{r1, r2};
    }

    @Override
    public final Buffer getOutputBuffer() {
        return buf;
    }
}
