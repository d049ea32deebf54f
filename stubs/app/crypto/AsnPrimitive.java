package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's ASN1Primitive with its fromByteArray (parse here), as MultiSchemeKeyFactory uses it:
 * the object an encoding holds. Objects are read with the Asn1Object2 copy; an AsnPrimitive stands for
 * the object read (its ASN.1 object, encoding and comparisons are that object's).
 */
public final class AsnPrimitive extends Asn1Object2 {
    public final Asn1Object2 value;

    public AsnPrimitive(Asn1Object2 value) {
        this.value = value;
    }

    public static AsnPrimitive parse(byte[] data) throws IOException {
        return new AsnPrimitive(Asn1Object2.fromBytes(data));
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return value;
    }

    @Override
    public boolean isConstructed() {
        return value.isConstructed();
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        value.encode(out, withTag);
    }

    @Override
    public boolean asn1Equals(Asn1Object2 other) {
        return value.asn1Equals(other instanceof AsnPrimitive ? ((AsnPrimitive) other).value : other);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
