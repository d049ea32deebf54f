package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DERTaggedObject (TaggedObject.toDerObject, PssParameters): a tagged object written in
 * DER, the contents through a DER sub-stream.
 */
public class DefiniteTaggedObject extends TaggedObject {

    public DefiniteTaggedObject(boolean explicit, int tagNo, Asn1Holder obj) {
        super(explicit, tagNo, obj);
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
    public boolean isConstructed() {
        return explicit || obj.toAsn1Object().toDerObject().isConstructed();
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        Asn1Object2 contents = obj.toAsn1Object().toDerObject();
        out.writeHeader(withTag, explicit || contents.isConstructed() ? 0xA0 : 0x80, tagNo);
        if (explicit) {
            out.writeLength(contents.encodedLength());
        }
        // Implicit contents give their own length octets.
        out.newBerWriter().writeObject(contents, explicit);
    }
}
