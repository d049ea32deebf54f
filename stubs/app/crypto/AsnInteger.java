package app.crypto;

import java.math.BigInteger;

/**
 * BouncyCastle's ASN1Integer under the name KeyEntry, KeyMaterialSequence and KeyParams use; it is
 * Asn1Integer. getInstance / fromObject give an AsnInteger of any INTEGER; getBytes gives its
 * two's-complement contents octets.
 */
public class AsnInteger extends Asn1Integer {

    public AsnInteger(long value) {
        super(value);
    }

    public AsnInteger(byte[] contents) {
        super(contents);
    }

    public static AsnInteger getInstance(Object obj) {
        return fromObject(obj);
    }

    public static AsnInteger fromObject(Object obj) {
        Asn1Integer value = Asn1Integer.fromObject(obj);
        if (value == null || value instanceof AsnInteger) {
            return (AsnInteger) value;
        }
        return new AsnInteger(value.bytes);
    }

    /** ASN1Integer.hasValue. */
    public boolean hasValue(BigInteger x) {
        return x != null && getValue().equals(x);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
