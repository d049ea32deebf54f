package app.crypto;

/**
 * BouncyCastle's ASN1OctetString under the name IntegerTriple casts to, its octets read as value. An
 * OCTET STRING is DerOctets here; this class extends it, and OctetString, KeyEncoding and OctetValue
 * (the other names of the copies) extend this one.
 */
public class Asn1OctetString extends DerOctets {
    public final byte[] value;

    public Asn1OctetString(byte[] octets) {
        super(octets);
        this.value = octets;
    }
}
