package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's util.Encodable (getEncoded, named toByteArray here: Asn1Encodable, XmssPrivateKey).
 * Asn1Encodable implements it, and through it is an Asn1Holder (BC's ASN1Object implements
 * ASN1Encodable); a Writable that is no ASN.1 class gives the object its encoding holds.
 */
public interface Writable extends Asn1Holder {

    byte[] toByteArray() throws IOException;

    @Override
    default Asn1Object2 toAsn1Object() {
        try {
            return Asn1Object2.fromBytes(toByteArray());
        } catch (IOException e) {
            throw new EncodingException("encoding holds no ASN.1 object: " + e.getMessage(), e, 0);
        }
    }
}
