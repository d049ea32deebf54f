package com.ixlevan;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecT571Field;
import org.bouncycastle.math.raw.Nat576;

/**
 * BouncyCastle's SecT571FieldElement as Sect571Curve uses it: an element of GF(2^571) in nine
 * 64-bit words (value); its arithmetic is bcprov's SecT571Field.
 */
public class Sect571FieldElement extends FieldElement {

    public long[] value;

    /**
     * Unlike bcprov's SecT571FieldElement, which throws IllegalArgumentException for a null,
     * negative or over-571-bit value, this stub hands x to SecT571Field.fromBigInteger without
     * that check.
     */
    public Sect571FieldElement(BigInteger x) {
        this.value = SecT571Field.fromBigInteger(x);
    }

    public Sect571FieldElement(long[] value) {
        this.value = value;
    }

    private static long[] valueOf(FieldElement b) {
        return ((Sect571FieldElement) b).value;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat576.toBigInteger64(value);
    }

    @Override
    public boolean isZero() {
        return Nat576.isZero64(value);
    }

    @Override
    public boolean isOne() {
        return Nat576.isOne64(value);
    }

    @Override
    public FieldElement add(FieldElement b) {
        long[] z = Nat576.create64();
        SecT571Field.add(value, valueOf(b), z);
        return new Sect571FieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        long[] z = Nat576.create64();
        SecT571Field.multiply(value, valueOf(b), z);
        return new Sect571FieldElement(z);
    }

    /** In characteristic two an element is its own negative. */
    @Override
    public FieldElement negate() {
        return this;
    }

    @Override
    public FieldElement square() {
        long[] z = Nat576.create64();
        SecT571Field.square(value, z);
        return new Sect571FieldElement(z);
    }

    @Override
    public FieldElement invert() {
        long[] z = Nat576.create64();
        SecT571Field.invert(value, z);
        return new Sect571FieldElement(z);
    }
}
