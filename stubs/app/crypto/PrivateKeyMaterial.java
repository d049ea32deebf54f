package app.crypto;

import java.io.IOException;

import org.bouncycastle.pqc.asn1.RainbowPrivateKey;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;
import org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil;

/**
 * BouncyCastle's RainbowPrivateKey ASN.1 structure under the name MultiSchemeKeyFactory uses, with its
 * fields as the octets they are encoded in: A1inv rows (modulus), b1 (rowsA), A2inv rows (rowsB), b2
 * (tail), vi (indexes), and the layers (params). The sequence is read by the real RainbowPrivateKey.
 */
public class PrivateKeyMaterial {
    public final byte[][] modulus;
    public final byte[] rowsA;
    public final byte[][] rowsB;
    public final byte[] tail;
    public final byte[] indexes;
    public final Layer[] params;

    public PrivateKeyMaterial(Asn1Sequence seq) throws IOException {
        RainbowPrivateKey key = RainbowPrivateKey.getInstance(seq.getEncoded());
        this.modulus = RainbowUtil.convertArray(key.getInvA1());
        this.rowsA = RainbowUtil.convertArray(key.getB1());
        this.rowsB = RainbowUtil.convertArray(key.getInvA2());
        this.tail = RainbowUtil.convertArray(key.getB2());
        this.indexes = RainbowUtil.convertIntArray(key.getVi());
        this.params = key.getLayers();
    }
}
