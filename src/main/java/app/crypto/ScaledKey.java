/*
 * Pairs an Encodable value source with a Descriptor. The value comes straight from the source, and
 * the scaled size multiplies the source's size by the descriptor's last value.
 */
package app.crypto;

import com.ixlevan.Descriptor;

import java.math.BigInteger;

public final class ScaledKey implements CryptoSource {
    public Encodable valueSource;
    public Descriptor descriptor;

    public ScaledKey(Encodable valueSource, Descriptor descriptor) {
        this.valueSource = valueSource;
        this.descriptor = descriptor;
    }

    @Override
    public final BigInteger getValue() {
        return valueSource.getValue();
    }

    @Override
    public final int getScaledSize() {
        // For example, a size of 32 with a last value of 8 gives 256. An empty values array throws
        // ArrayIndexOutOfBoundsException.
        return valueSource.getSize() * descriptor.values[descriptor.values.length - 1];
    }

    @Override
    public final Descriptor getStore() {
        return descriptor;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ScaledKey) {
                ScaledKey value = (ScaledKey)o;
                return valueSource.equals(value.valueSource)
                        && descriptor.equals(value.descriptor);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Rotating the descriptor hash by 16 bits stops equal part hashes from always cancelling
        // to zero. Equal objects, which match on both fields, still get equal hashes.
        return valueSource.hashCode() ^ Integer.rotateLeft(descriptor.hashCode(), 16);
    }
}
