package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DEROctetString (Asn1InputStream, Asn1Integer): an OCTET STRING (tag 4) of the octets.
 */
public class DerOctets extends Primitive {
    public final byte[] octets;

    public DerOctets(byte[] octets) {
        if (octets == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.octets = octets;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 1 + StreamUtil.unsignedByteCount(octets.length) + octets.length;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeOctets(withTag, 4, octets);
    }

    @Override
    public boolean asn1Equals(Primitive other) {
        return other instanceof DerOctets && java.util.Arrays.equals(octets, ((DerOctets) other).octets);
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(octets);
    }

    @Override
    public String toString() {
        return "#" + Hex.toHexString(octets);
    }
}
