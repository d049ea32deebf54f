package com.ixlevan;

import java.util.Arrays;

/**
 * BouncyCastle's GF2Polynomial as ScaledKey keeps it: the exponents of a polynomial over GF(2),
 * increasing, the last one its degree (values); equal when the exponents are.
 */
public class Descriptor implements DataStore {

    public final int[] values;

    public Descriptor(int[] values) {
        this.values = values.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Descriptor)) {
            return false;
        }
        return Arrays.equals(values, ((Descriptor) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
