package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * BouncyCastle's DEROctetStringParser (primitive contents, on a FixedLengthInputStream) and
 * BEROctetStringParser (constructed contents, on an Asn1InputStream, read through ChainedInputStream).
 */
public class OctetStringParser implements StreamSource {
    public final Object source;

    public OctetStringParser(FixedLengthInputStream in) {
        this.source = in;
    }

    public OctetStringParser(Asn1InputStream parser) {
        this.source = parser;
    }

    @Override
    public InputStream openStream() {
        if (source instanceof FixedLengthInputStream) {
            return (FixedLengthInputStream) source;
        }
        return new ChainedInputStream((Asn1InputStream) source);
    }

    @Override
    public Asn1Object2 produce() throws IOException {
        if (source instanceof FixedLengthInputStream) {
            return new DerOctets(((FixedLengthInputStream) source).readRemaining());
        }
        // Constructed contents also load as DerOctets, unlike BouncyCastle's BEROctetStringParser,
        // which gives a BEROctetString.
        return new DerOctets(org.bouncycastle.util.io.Streams.readAll(openStream()));
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        return ParserSupport.load(this);
    }
}
