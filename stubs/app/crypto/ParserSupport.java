package app.crypto;

import java.io.IOException;

/**
 * Shared by the parser stand-ins (SequenceParser, TaggedObjectParser ...): toAsn1Object of a parser is
 * the object it produces, an IOException becoming BouncyCastle's ASN1ParsingException.
 */
final class ParserSupport {

    static Asn1Object2 load(EncodingSource parser) {
        try {
            return parser.produce();
        } catch (IOException e) {
            throw new EncodingException(e.getMessage(), e, 0);
        }
    }
}
