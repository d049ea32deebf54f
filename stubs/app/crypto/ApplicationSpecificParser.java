package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * BouncyCastle's BERApplicationSpecificParser (Asn1InputStream, indefinite-length APPLICATION objects):
 * produces the object with the elements read, re-encoded as its contents.
 */
public class ApplicationSpecificParser implements Asn1Holder, EncodingSource {
    public final int tagNo;
    public final Asn1InputStream parser;

    public ApplicationSpecificParser(int tagNo, Asn1InputStream parser) {
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        com.ixlevan.EncodableVector vector = parser.readAll();
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        Session out = new Session(contents, 0);
        for (int i = 0; i < vector.count; i++) {
            out.writeObject(vector.get(i).toAsn1Object(), true);
        }
        return new ApplicationSpecificObject(true, tagNo, contents.toByteArray());
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }
}
