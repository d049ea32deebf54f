package app.crypto;

import java.io.IOException;
import java.math.BigInteger;

/**
 * BouncyCastle's ASN1Integer (ECFieldParams, PssParameters, EcdsaSignature, IntegerTriple): a primitive
 * holding the two's-complement contents octets of an INTEGER (tag 2).
 */
public class Asn1Integer extends Primitive {
    public final byte[] bytes;

    public Asn1Integer(long value) {
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public Asn1Integer(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    /**
     * From contents octets, as read from an encoding; empty or padded contents are rejected.
     */
    public Asn1Integer(byte[] contents) {
        // This stub always rejects padded contents, such as 00 05 or FF 80. BouncyCastle accepts
        // them when the org.bouncycastle.asn1.allow_unsafe_integer property is set.
        if (contents.length == 0 || (contents.length > 1 && ((contents[0] == 0 && (contents[1] & 0x80) == 0)
                || (contents[0] == (byte) 0xff && (contents[1] & 0x80) != 0)))) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.bytes = contents.clone();
    }

    /**
     * ASN1Integer.getInstance(Object).
     */
    public static Asn1Integer fromObject(Object obj) {
        if (obj == null || obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return (Asn1Integer) Asn1Object2.fromBytes((byte[]) obj);
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e);
            }
        }
        if (obj instanceof Asn1Holder) {
            Asn1Object2 object = ((Asn1Holder) obj).toAsn1Object();
            if (object instanceof Asn1Integer) {
                return (Asn1Integer) object;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * ASN1Integer.getInstance(ASN1TaggedObject, boolean): explicit contents are an INTEGER, implicit
     * ones the octets of one.
     */
    public static Asn1Integer getInstance(TaggedObject tagged, boolean explicit) {
        Asn1Object2 object = tagged.obj.toAsn1Object();
        if (explicit || object instanceof Asn1Integer) {
            return fromObject(object);
        }
        return new Asn1Integer(((DerOctets) object).octets);
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    public int intValue() {
        return getValue().intValue();
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 1 + StreamUtil.unsignedByteCount(bytes.length) + bytes.length;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeOctets(withTag, 2, bytes);
    }

    @Override
    public boolean asn1Equals(Primitive other) {
        return other instanceof Asn1Integer && java.util.Arrays.equals(bytes, ((Asn1Integer) other).bytes);
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
