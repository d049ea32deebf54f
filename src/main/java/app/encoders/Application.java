/*
 * Paired with ApplicationEncoder in EncoderConfig; declares only final equals and hashCode.
 */
package app.encoders;

public final class Application {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
