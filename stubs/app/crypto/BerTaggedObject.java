package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * BouncyCastle's BERTaggedObject (Asn1InputStream reads indefinite-length tagged objects as these;
 * Asn1Sequence tests for it): explicit contents are written with indefinite length.
 */
public class BerTaggedObject extends TaggedObject {

    public BerTaggedObject(boolean explicit, int tagNo, Asn1Holder obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public boolean isConstructed() {
        return explicit || obj.toAsn1Object().isConstructed();
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        Asn1Object2 contents = obj.toAsn1Object();
        if (explicit) {
            out.writeHeader(withTag, 0xA0, tagNo);
            OutputStream stream = (OutputStream) out.payload;
            stream.write(0x80);
            out.writeObject(contents, true);
            stream.write(0);
            stream.write(0);
        } else {
            // The contents keep their own length octets (and end-of-contents, if any) under the new tag.
            out.writeHeader(withTag, contents.isConstructed() ? 0xA0 : 0x80, tagNo);
            contents.encode(out, false);
        }
    }
}
