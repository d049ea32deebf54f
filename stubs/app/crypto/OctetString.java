package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's ASN1OctetString with its getInstance (named getInstance and fromObject here), as
 * KeyParams, KeyMaterialSequence and KeyInfo read it: the octets of an OCTET STRING, from an
 * OctetString, an encoding, or any holder whose object is an OCTET STRING (DerOctets), or the
 * DerOctetString that KeyParams writes its octets as.
 */
public class OctetString extends Asn1OctetString {

    public OctetString(byte[] octets) {
        super(octets);
    }

    public static OctetString getInstance(Object obj) {
        return fromObject(obj);
    }

    public static OctetString fromObject(Object obj) {
        if (obj == null || obj instanceof OctetString) {
            return (OctetString) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return fromObject(Asn1Object2.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof Asn1Holder) {
            Asn1Object2 object = ((Asn1Holder) obj).toAsn1Object();
            if (object instanceof OctetString) {
                return (OctetString) object;
            }
            if (object instanceof DerOctets) {
                return new OctetString(((DerOctets) object).octets);
            }
            if (object instanceof DerOctetString) {
                // KeyParams builds its octets as the copies' DerOctetString and reads them here
                return new OctetString(((DerOctetString) object).bytes);
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
