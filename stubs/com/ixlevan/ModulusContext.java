package com.ixlevan;

import java.math.BigInteger;

/**
 * The curve as app/crypto/LatticeReducer (a GLVTypeBEndomorphism) takes it: toElement is
 * ECCurve.fromBigInteger. Every Session is one.
 */
public interface ModulusContext {

    FieldElement toElement(BigInteger x);
}
