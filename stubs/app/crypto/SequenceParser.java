package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's BERSequenceParser (mode 1, indefinite length) and DLSequenceParser (mode 0): produces
 * the sequence of the elements read.
 */
public class SequenceParser implements Asn1Wrapper, EncodingSource {
    public final Asn1InputStream parser;
    public final int mode;

    public SequenceParser(Asn1InputStream parser, int mode) {
        this.parser = parser;
        this.mode = mode;
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        com.ixlevan.EncodableVector vector = parser.readAll();
        return mode == 1 ? new BerSequence(vector) : new DlSequence(vector);
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }
}
