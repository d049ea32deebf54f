package app.crypto;

/**
 * BouncyCastle's ASN1Primitive under the second name the copies use (ObjectIdentifier, DelegateWrapper,
 * DERNull, ASN1Integer): joined to Asn1Object2 as its subclass. Its members compare with other
 * Primitives only.
 */
public abstract class Primitive extends Asn1Object2 {

    public abstract boolean asn1Equals(Primitive other);

    @Override
    public boolean asn1Equals(Asn1Object2 other) {
        return other instanceof Primitive && asn1Equals((Primitive) other);
    }
}
