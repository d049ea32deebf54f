package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DLSequence (Asn1Sequence.toDlObject, Defaults): a sequence written with definite
 * length, elements in their DL form.
 */
public class ExtractionTask extends Asn1Sequence {

    public ExtractionTask() {
        super();
    }

    public ExtractionTask(Asn1Holder element) {
        super(element);
    }

    /**
     * On the element array of another sequence, which is not copied.
     */
    public ExtractionTask(Asn1Holder[] elements) {
        super(elements, false);
    }

    public ExtractionTask(com.ixlevan.ElementVector vector) {
        super(vector);
    }

    @Override
    public Asn1Object2 toDlObject() {
        return this;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        PayloadWrapper.writeDefinite(out, withTag, 0x30, elements, 0);
    }
}
