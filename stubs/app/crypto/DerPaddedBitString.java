package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DERBitString (PaddedBitString.toDerObject): a BIT STRING whose unused bits are written
 * as zero.
 */
public class DerPaddedBitString extends PaddedBitString {

    public DerPaddedBitString(byte[] data, int pad) {
        super(data, pad);
    }

    @Override
    public Asn1Object2 toDerObject() {
        return this;
    }

    @Override
    public Asn1Object2 toPlainObject() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encode(AsnEncoder out, boolean withTag) throws IOException {
        out.writeTagged(withTag, (byte) padBits, getOctets());
    }
}
