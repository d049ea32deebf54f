package app.codec;

/**
 * Guava's Objects.equal under the name MapValuesView uses; the same as Equality, whose equal it inherits.
 */
public final class ObjectEquality extends Equality {

    private ObjectEquality() {
    }
}
