package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * BouncyCastle's DLOutputStream (mode 0) and DEROutputStream (mode 1), the sub-streams TagWriter creates
 * (newDerWriter, newBerWriter, forStream). Each object is converted to the stream's form before it is
 * written, as the two BouncyCastle streams do.
 */
public class Session extends AsnEncoder {
    public final int mode;

    public Session(OutputStream out, int mode) {
        super(out);
        this.mode = mode;
    }

    @Override
    public void writeObject(Asn1Object2 asn1Object, boolean withTag) throws IOException {
        super.writeObject(mode == 1 ? asn1Object.toDerObject() : asn1Object.toDlObject(), withTag);
    }

    /**
     * The definite-length sub-stream; a DER stream is one already.
     */
    @Override
    public TagWriter newDerWriter() {
        return mode == 1 ? this : super.newDerWriter();
    }

    @Override
    public Session newBerWriter() {
        return mode == 1 ? this : super.newBerWriter();
    }
}
