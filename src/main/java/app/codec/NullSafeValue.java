package app.codec;

// Neither hashing nor equality is supported for this type.
public final class NullSafeValue {
    /**
     * Both methods throw, so instances cannot be used as hash keys.
     */
    @Override
    public int hashCode() {
        throw null;
    }
    
    @Override
    public boolean equals(Object o) {
        throw null;
    }
}
