/*
 * Keeps the elements read for an EXTERNAL as one array written constructed with tag 8, unlike
 * BouncyCastle's DLExternal, which splits them into its named fields.
 */
package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DERExternalParser (Asn1InputStream): produces the EXTERNAL (tag 8) of the elements read.
 */
public class ExternalParser implements Asn1Holder, EncodingSource {
    public final Asn1InputStream parser;

    public ExternalParser(Asn1InputStream parser) {
        this.parser = parser;
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        return new External(parser.readAll().toElementArray());
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }

    /**
     * BouncyCastle's DLExternal, kept as its elements: written constructed with tag 8.
     */
    public static final class External extends Asn1Object2 {
        public final Asn1Holder[] elements;

        public External(Asn1Holder[] elements) {
            this.elements = elements;
        }

        @Override
        public boolean isConstructed() {
            return true;
        }

        @Override
        public void encode(AsnEncoder out, boolean withTag) throws IOException {
            PayloadWrapper.writeDefinite(out, withTag, 0x28, elements, 0);
        }

        @Override
        public boolean asn1Equals(Asn1Object2 other) {
            return other instanceof External && new ExtractionTask(elements).asn1Equals(new ExtractionTask(((External) other).elements));
        }

        @Override
        public int hashCode() {
            return new ExtractionTask(elements).hashCode();
        }
    }
}
