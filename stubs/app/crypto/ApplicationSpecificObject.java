package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DLApplicationSpecific (Asn1InputStream reads definite-length APPLICATION objects as
 * these): the tag number and the raw contents octets.
 */
public class ApplicationSpecificObject extends Asn1Object2 {
    public final boolean constructed;
    public final int tagNo;
    public final byte[] contents;

    public ApplicationSpecificObject(boolean constructed, int tagNo, byte[] contents) {
        this.constructed = constructed;
        this.tagNo = tagNo;
        this.contents = contents.clone();
    }

    @Override
    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writePrimitive(withTag, constructed ? 0x60 : 0x40, tagNo, contents);
    }

    @Override
    public boolean asn1Equals(Asn1Object2 other) {
        if (!(other instanceof ApplicationSpecificObject)) {
            return false;
        }
        ApplicationSpecificObject that = (ApplicationSpecificObject) other;
        return constructed == that.constructed && tagNo == that.tagNo && java.util.Arrays.equals(contents, that.contents);
    }

    @Override
    public int hashCode() {
        return (constructed ? 1 : 0) ^ tagNo ^ org.bouncycastle.util.Arrays.hashCode(contents);
    }
}
