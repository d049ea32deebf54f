package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * BouncyCastle's DERSequence (AlgorithmIdentifier, ECFieldParams, Asn1Sequence.toDerObject ...): a
 * sequence written with definite length, each element in DER.
 */
public class PayloadWrapper extends Asn1Sequence {

    public PayloadWrapper(com.ixlevan.ElementVector vector) {
        super(vector);
    }

    public PayloadWrapper(Asn1Holder element) {
        super(element);
    }

    /**
     * On the element array of another sequence, which is not copied.
     */
    public PayloadWrapper(Asn1Holder[] elements) {
        super(elements, false);
    }

    @Override
    public Asn1Object2 toDerObject() {
        return this;
    }

    @Override
    public Asn1Object2 toDlObject() {
        return this;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        writeDefinite(out, withTag, 0x30, elements, 1);
    }

    /**
     * Writes a constructed object with definite length: identifier, length, then the elements written on
     * a Session of the given mode (0 DL, 1 DER).
     */
    public static void writeDefinite(AsnEncoder out, boolean withTag, int identifier, Asn1Holder[] elements, int mode)
            throws IOException {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        Session inner = new Session(contents, mode);
        for (Asn1Holder element : elements) {
            inner.writeObject(element.toAsn1Object(), true);
        }
        out.writeOctets(withTag, identifier, contents.toByteArray());
    }
}
