package app.crypto;

import java.io.OutputStream;

/**
 * BouncyCastle's ASN1OutputStream as Asn1Encodable names it: an AsnEncoder on a stream, and create(out,
 * encoding), which is TagWriter.forStream.
 */
public class Asn1OutputStream extends AsnEncoder {

    public Asn1OutputStream(OutputStream out) {
        super(out);
    }

    public static TagWriter create(OutputStream out, String encoding) {
        return TagWriter.forStream(out, encoding);
    }
}
