/*
 * Sequence written through writeConstructed under the SEQUENCE tag 0x30.
 */
package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's BERSequence (Asn1Sequence, Asn1InputStream): a sequence written with indefinite length
 * (TagWriter.writeConstructed).
 */
public class BerSequence extends Asn1Sequence {

    public BerSequence() {
        super();
    }

    public BerSequence(Asn1Holder element) {
        super(element);
    }

    public BerSequence(com.ixlevan.ElementVector vector) {
        super(vector);
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeConstructed(withTag, 0x30, elements);
    }
}
