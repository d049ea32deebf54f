package com.ixlevan;

import java.math.BigInteger;

/**
 * BouncyCastle's ECCurve as FpPoint sees it (this is com.ixlevan.Session; app.crypto.Session is
 * another class): its points are TrimTasks, made from field elements.
 */
public abstract class Session extends EcCurve implements ModulusContext {

    @Override
    public abstract TrimTask getInfinity();

    public abstract FieldElement fromBigInteger(BigInteger x);

    public abstract TrimTask createRawPoint(FieldElement x, FieldElement y);

    public abstract TrimTask createRawPoint(FieldElement x, FieldElement y, FieldElement[] zs);

    /** ModulusContext.toElement: fromBigInteger. */
    @Override
    public FieldElement toElement(BigInteger x) {
        return fromBigInteger(x);
    }
}
