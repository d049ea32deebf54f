package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * BouncyCastle's ASN1Primitive under the name most copies in app/crypto use. As in BouncyCastle it
 * extends the ASN1Object copy (Asn1Encodable), so it is an Asn1Holder whose object is itself.
 * Objects are written through an AsnEncoder (the ASN1OutputStream role of TagWriter); Primitive is
 * the same class under a second name and extends this one.
 */
public abstract class Asn1Object2 extends Asn1Encodable implements Asn1Object {

    /**
     * ASN1Primitive.fromByteArray: reads the single object in data with the Asn1InputStream copy.
     */
    public static Asn1Object2 fromBytes(byte[] data) throws IOException {
        Asn1InputStream parser = new Asn1InputStream(new ByteArrayInputStream(data), data.length);
        Asn1Holder first = parser.readObject();
        if (first == null) {
            throw new IOException("no ASN.1 object in the data");
        }
        Asn1Object2 object = first instanceof EncodingSource ? ((EncodingSource) first).produce() : first.toAsn1Object();
        if (parser.readObject() != null) {
            throw new IOException("extra data found after object");
        }
        return object;
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return this;
    }

    /**
     * toDERObject: the DER form; DER classes return themselves.
     */
    public Asn1Object2 toDerObject() {
        return this;
    }

    /**
     * toDLObject (definite length); the copies name it toDlObject or toPlainObject.
     */
    public Asn1Object2 toDlObject() {
        return toPlainObject();
    }

    public Asn1Object2 toPlainObject() {
        return this;
    }

    public abstract boolean isConstructed();

    /**
     * Length of the whole encoding, tag and length octets included.
     */
    public int encodedLength() throws IOException {
        ByteArrayOutputStream counter = new ByteArrayOutputStream();
        encode(new AsnEncoder(counter), true);
        return counter.size();
    }

    public abstract void encode(AsnEncoder out, boolean withTag) throws IOException;

    /**
     * Called by TagWriter.writeObject: encodes on the writer, as an AsnEncoder.
     */
    public void encodeTo(TagWriter out, boolean withTag) throws IOException {
        encode(AsnEncoder.of(out), withTag);
    }

    public abstract boolean asn1Equals(Asn1Object2 other);

    @Override
    public abstract int hashCode();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Asn1Holder && asn1Equals(((Asn1Holder) other).toAsn1Object());
    }

    @Override
    public boolean matches(Asn1Object other) {
        return this == other || (other instanceof Asn1Object2 && asn1Equals((Asn1Object2) other));
    }

    /**
     * ASN1Object.getEncoded.
     */
    public byte[] getEncoded() throws IOException {
        return toByteArray();
    }
}
