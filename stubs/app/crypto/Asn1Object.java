package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's ASN1String joined with the ASN1Primitive view that the copies in app/crypto name
 * "Asn1Object" (DerOctetString and PaddedBitString implement it, Asn1Encodable compares through it,
 * VariantKeyFactory parses with it). Asn1Object2 implements it, so every primitive is one.
 */
public interface Asn1Object {

    /**
     * ASN1Primitive.equals: true when other is a primitive with the same ASN.1 value.
     */
    boolean matches(Asn1Object other);

    /**
     * ASN1String.getString; string types override it, other primitives give their text form.
     */
    default String getString() {
        return toString();
    }

    /**
     * ASN1Primitive.fromByteArray: the single object encoded in data.
     */
    static Asn1Object fromByteArray(byte[] data) throws IOException {
        return Asn1Object2.fromBytes(data);
    }
}
