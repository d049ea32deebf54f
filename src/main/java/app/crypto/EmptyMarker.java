/*
 * A parameter object with no data, usable wherever CipherParameters is expected.
 */
package app.crypto;

public final class EmptyMarker implements CipherParameters {
    public EmptyMarker() {
    }
}
