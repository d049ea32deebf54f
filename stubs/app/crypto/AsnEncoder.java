package app.crypto;

import java.io.OutputStream;

/**
 * BouncyCastle's ASN1OutputStream as the type the copies' encode methods take. It is TagWriter in its
 * output-stream role (kind 6: payload is the OutputStream), so the writing members are TagWriter's.
 */
public class AsnEncoder extends TagWriter {

    public AsnEncoder(OutputStream out) {
        super(out);
    }

    /** TagWriter's cipher-suite role (kind 5), as TlsProtocolSocketFactory uses it: elements = the kept names. */
    public Object elements;

    public AsnEncoder(String[] names) {
        super(names);
        this.elements = this.payload;
    }

    /**
     * The writer as an AsnEncoder: itself, or an encoder on the same output stream.
     */
    public static AsnEncoder of(TagWriter writer) {
        if (writer instanceof AsnEncoder) {
            return (AsnEncoder) writer;
        }
        return new AsnEncoder((OutputStream) writer.payload);
    }
}
