/*
 * Unlike bcprov's element, defines no equals or hashCode.
 */
package com.ixlevan;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecT163Field;
import org.bouncycastle.math.raw.Nat192;

/**
 * BouncyCastle's SecT163FieldElement under the name Sect163Curve uses: an element of GF(2^163) in
 * three 64-bit words (value); its arithmetic is bcprov's SecT163Field.
 */
public class AppGlobals extends FieldElement {

    public long[] value;

    /**
     * Skips bcprov's check that rejects a negative or over-163-bit x with
     * IllegalArgumentException.
     */
    public AppGlobals(BigInteger x) {
        this.value = SecT163Field.fromBigInteger(x);
    }

    public AppGlobals(long[] value) {
        this.value = value;
    }

    private static long[] valueOf(FieldElement b) {
        return ((AppGlobals) b).value;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat192.toBigInteger64(value);
    }

    @Override
    public boolean isZero() {
        return Nat192.isZero64(value);
    }

    @Override
    public boolean isOne() {
        return Nat192.isOne64(value);
    }

    @Override
    public FieldElement add(FieldElement b) {
        long[] z = Nat192.create64();
        SecT163Field.add(value, valueOf(b), z);
        return new AppGlobals(z);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        long[] z = Nat192.create64();
        SecT163Field.multiply(value, valueOf(b), z);
        return new AppGlobals(z);
    }

    /** In characteristic two an element is its own negative. */
    @Override
    public FieldElement negate() {
        return this;
    }

    @Override
    public FieldElement square() {
        long[] z = Nat192.create64();
        SecT163Field.square(value, z);
        return new AppGlobals(z);
    }

    @Override
    public FieldElement invert() {
        long[] z = Nat192.create64();
        SecT163Field.invert(value, z);
        return new AppGlobals(z);
    }
}
