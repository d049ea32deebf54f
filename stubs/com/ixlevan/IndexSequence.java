package com.ixlevan;

/**
 * The GF2Polynomial that IntSequenceFactory builds from a list of exponents: a Descriptor.
 */
public class IndexSequence extends Descriptor {

    public IndexSequence(int[] exponents) {
        super(exponents);
    }
}
