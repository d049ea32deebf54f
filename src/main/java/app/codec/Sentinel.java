/*
 * Final class with no state that overrides only equals and hashCode.
 */
package app.codec;

public final class Sentinel {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
