/*
 * Encodes a context-tagged object in DER form, each time first converting the wrapped object to
 * its DL form. isConstructed, encodedLength and encode must agree on one rule: explicit tagging
 * writes the inner object with its own tag plus a length, and implicit tagging drops that tag.
 */
package app.crypto;

import java.io.IOException;

public final class DerTaggedObject
        extends TaggedObject {
    public DerTaggedObject(boolean isExplicit, int tagNo1, Asn1Holder obj1) {
        super(isExplicit, tagNo1, obj1);
    }

    @Override
    public final Asn1Object2 toDlObject() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        // Explicit tagging always wraps the inner encoding, so it is constructed; implicit tagging
        // inherits the inner object's flag.
        return explicit || obj.toAsn1Object().toDlObject().isConstructed();
    }

    @Override
    public final int encodedLength()
            throws IOException {
        int length = obj.toAsn1Object().toDlObject().encodedLength();
        if (explicit) {
            return StreamUtil.varLengthSize(tagNo) + StreamUtil.unsignedByteCount(length) + length;
        }

        // In implicit mode the inner object's own tag is not written (encode passes explicit as
        // withTag), so one is taken off its length before the new tag's size is added.
        length--;
        return length + StreamUtil.varLengthSize(tagNo);
    }

    @Override
    public final void encode(AsnEncoder out, boolean withTag)
            throws IOException {
        Asn1Object2 dlObj = obj.toAsn1Object().toDlObject();
        // 128 marks a context-specific tag; 160 adds the constructed bit (0x20) for explicit or
        // constructed inner content.
        int flags = !explicit && !dlObj.isConstructed() ? 128 : 160;
        out.writeHeader(withTag, flags, tagNo);
        if (explicit) {
            out.writeLength(dlObj.encodedLength());
        }
        out.newDerWriter().writeObject(dlObj, explicit);
    }
}
