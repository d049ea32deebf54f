/*
 * Represents a DER OCTET STRING of raw bytes. It offers hex text for display, byte-wise equality
 * and encoding under universal tag 4. The constructor keeps the caller's array without copying, so
 * later changes to that array alter this value.
 */
package app.crypto;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString extends Asn1Object2 implements Asn1Object {
    public final byte[] bytes;

    public DerOctetString(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String getHexString() {
        return Hex.toHexString(this.bytes);
    }

    public final int hashCode() {
        return androidx.camera.core.b_2.j(this.bytes);
    }

    public final String toString() {
        return this.getHexString();
    }

    public final boolean isConstructed() {
        return false;
    }

    /**
     * The total is one tag byte, plus the length-field size from StreamUtil.unsignedByteCount,
     * plus the content bytes.
     */
    public final int getEncodedLength() {
        return 1 + StreamUtil.unsignedByteCount(this.bytes.length) + this.bytes.length;
    }

    public final void encode(AsnEncoder encoder, boolean withTag) throws IOException {
        encoder.writeOctets(withTag, 4, this.bytes);
    }

    /**
     * Equal only to another DerOctetString with the same bytes in the same order.
     */
    public final boolean asn1Equals(Asn1Object2 other) {
        if (!(other instanceof DerOctetString)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((DerOctetString)other).bytes);
    }
}
