package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's ASN1Boolean, the base of OctetStringWrapper and of BOOLEANs read from an encoding
 * (tag 1, contents 0xFF or 0x00).
 */
public class Asn1Boolean extends Primitive {
    public final boolean value;

    public Asn1Boolean(boolean value) {
        this.value = value;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 3;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeOctets(withTag, 1, new byte[] {value ? (byte) 0xff : 0});
    }

    @Override
    public boolean asn1Equals(Primitive other) {
        return other instanceof Asn1Boolean && ((Asn1Boolean) other).value == value;
    }

    @Override
    public int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return value ? "TRUE" : "FALSE";
    }
}
