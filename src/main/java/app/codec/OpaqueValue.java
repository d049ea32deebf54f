package app.codec;

/**
 * Value class taken by TripleTagEncoder, overriding equals and hashCode.
 */
public final class OpaqueValue {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
