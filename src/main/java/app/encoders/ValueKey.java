/*
 * Paired with AppEvents in EncoderConfig; declares only final equals and hashCode.
 */
package app.encoders;

public final class ValueKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
