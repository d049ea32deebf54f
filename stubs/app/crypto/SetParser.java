package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's BERSetParser (mode 1, indefinite length) and DLSetParser (mode 0): produces the set of
 * the elements read (SharedBuffer, the DLSet copy).
 */
public class SetParser implements Asn1Holder, EncodingSource {
    public final Asn1InputStream parser;
    public final int mode;

    public SetParser(Asn1InputStream parser, int mode) {
        this.parser = parser;
        this.mode = mode;
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        return new SharedBuffer(parser.readAll(), mode == 1);
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }
}
