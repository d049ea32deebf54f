/*
 * Holds a field element as five 32-bit words; each arithmetic call writes its result through
 * CurveField into a fresh Nat160 array, which it wraps in a new element.
 */
package com.ixlevan;

import java.math.BigInteger;

import app.crypto.CurveField;

import org.bouncycastle.math.raw.Nat160;

/**
 * BouncyCastle's SecP160R1FieldElement as FpPoint uses it: an element of GF(2^160 - 2^31 - 1) in
 * five little-endian 32-bit words (public, as FpPoint works on them); its arithmetic is bcprov's
 * SecP160R1Field (through app.crypto.CurveField).
 */
public class WordFieldElement extends FieldElement {

    public int[] words;

    public WordFieldElement(int[] words) {
        this.words = words;
    }

    private static int[] wordsOf(FieldElement b) {
        return ((WordFieldElement) b).words;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat160.toBigInteger(words);
    }

    @Override
    public boolean isZero() {
        return Nat160.isZero(words);
    }

    @Override
    public boolean isOne() {
        return Nat160.isOne(words);
    }

    @Override
    public FieldElement add(FieldElement b) {
        int[] z = Nat160.create();
        CurveField.add(words, wordsOf(b), z);
        return new WordFieldElement(z);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        int[] z = Nat160.create();
        CurveField.multiply(words, wordsOf(b), z);
        return new WordFieldElement(z);
    }

    @Override
    public FieldElement negate() {
        int[] z = Nat160.create();
        CurveField.negate(words, z);
        return new WordFieldElement(z);
    }

    @Override
    public FieldElement square() {
        int[] z = Nat160.create();
        CurveField.square(words, z);
        return new WordFieldElement(z);
    }

    @Override
    public FieldElement invert() {
        int[] z = Nat160.create();
        CurveField.inv(words, z);
        return new WordFieldElement(z);
    }
}
