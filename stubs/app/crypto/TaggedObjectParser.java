/*
 * Keeps a tagged object's header and stream. produce reads the object, and toAsn1Object loads it
 * through ParserSupport.
 */
package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's BERTaggedObjectParser (Asn1InputStream): produces the tagged object with
 * Asn1InputStream.readTaggedObject.
 */
public class TaggedObjectParser implements Asn1Holder, EncodingSource {
    public final boolean constructed;
    public final int tagNo;
    public final Asn1InputStream parser;

    public TaggedObjectParser(boolean constructed, int tagNo, Asn1InputStream parser) {
        this.constructed = constructed;
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        return parser.readTaggedObject(constructed, tagNo);
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }
}
