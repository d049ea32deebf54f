/*
 * Wraps a BigInteger as an Encodable with tag 1. Equality and hashing follow the wrapped number,
 * so value must be non-null for equals and hashCode to work.
 */
package app.crypto;

import java.math.BigInteger;

public final class IntegerValue implements Encodable {
    public BigInteger value;

    public IntegerValue(BigInteger value) {
        this.value = value;
    }

    @Override
    public final BigInteger getValue() {
        return this.value;
    }

    public final int getTag() {
        return 1;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntegerValue)) {
            return false;
        } else {
            IntegerValue that = (IntegerValue)other;
            return this.value.equals(that.value);
        }
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
