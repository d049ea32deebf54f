package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DERNull (PssParameters, DelegateWrapper): the NULL primitive (tag 5, no contents).
 */
public final class ParamsSource extends Primitive {
    public static final ParamsSource INSTANCE = new ParamsSource();

    private static final byte[] CONTENTS = new byte[0];

    private ParamsSource() {
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    /**
     * This is always two octets, the tagged length; BouncyCastle's DERNull gives one when the tag
     * is left out.
     */
    @Override
    public int encodedLength() {
        return 2;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeOctets(withTag, 5, CONTENTS);
    }

    @Override
    public boolean asn1Equals(Primitive other) {
        return other instanceof ParamsSource;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
