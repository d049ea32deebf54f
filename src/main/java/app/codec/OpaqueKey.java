/*
 * Value type that FirstMessageEncoder casts its input to before encoding.
 */
package app.codec;

public final class OpaqueKey {

    // Both methods always fail.
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
