/*
 * Stores a byte array on an Asn1Boolean built with the value false.
 */
package app.crypto;

public final class OctetStringWrapper extends Asn1Boolean {
    public final byte[] bytes;

    /**
     * basic constructor - byte array constructor.
     */
    public OctetStringWrapper(byte[] bytes) {
        super(false);
        this.bytes = androidx.camera.core.b_2.d(bytes);
    }

}
