package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's DLBitString (PaddedBitString.toPlainObject, bit strings read from an encoding): a BIT
 * STRING written with its octets as they are.
 */
public class PlainPaddedBitString extends PaddedBitString {

    public PlainPaddedBitString(byte[] data, int pad) {
        super(data, pad);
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
        out.writeTagged(withTag, (byte) padBits, data);
    }
}
