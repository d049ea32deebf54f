package com.ixlevan;

import java.math.BigInteger;

/**
 * BouncyCastle's ECFieldElement as the point and curve copies use it, written from their callers
 * (bcprov's field elements keep their words package-private or protected): WordFieldElement,
 * AppGlobals and Sect571FieldElement are the three kinds the copies make.
 */
public abstract class FieldElement {

    public abstract BigInteger toBigInteger();

    public abstract boolean isZero();

    public abstract boolean isOne();

    public abstract FieldElement add(FieldElement b);

    public abstract FieldElement multiply(FieldElement b);

    public abstract FieldElement negate();

    public abstract FieldElement square();

    public abstract FieldElement invert();
}
