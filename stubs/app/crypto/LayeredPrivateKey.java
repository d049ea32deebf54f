package app.crypto;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.RainbowPrivateKey;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;
import org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil;

/**
 * BouncyCastle's legacy BCRainbowPrivateKey (bcprov 1.70; jdk18on keeps its ASN.1 class, RainbowPrivateKey,
 * and its Layer) under the name MultiSchemeKeyFactory uses: A1inv (modulus), b1 (rowsA), A2inv (rowsB),
 * b2 (tail), vi (params) and the layers (indexes). Its encoding is the real PKCS#8 form (algorithm
 * rainbow, the real RainbowPrivateKey structure).
 */
public final class LayeredPrivateKey implements PrivateKey {
    public final short[][] modulus;
    public final short[] rowsA;
    public final short[][] rowsB;
    public final short[] tail;
    public final int[] params;
    public final Layer[] indexes;

    public LayeredPrivateKey(short[][] modulus, short[] rowsA, short[][] rowsB, short[] tail, int[] params, Layer[] indexes) {
        this.modulus = modulus;
        this.rowsA = rowsA;
        this.rowsB = rowsB;
        this.tail = tail;
        this.params = params;
        this.indexes = indexes;
    }

    public LayeredPrivateKey(LayeredPrivateKeySpec spec) {
        this(spec.modulus, spec.rowsA, spec.rowsB, spec.tail, spec.params, spec.indexes);
    }

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            RainbowPrivateKey key = new RainbowPrivateKey(modulus, rowsA, rowsB, tail, params, indexes);
            return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE), key).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayeredPrivateKey)) {
            return false;
        }
        LayeredPrivateKey other = (LayeredPrivateKey) o;
        return RainbowUtil.equals(modulus, other.modulus) && RainbowUtil.equals(rowsA, other.rowsA)
                && RainbowUtil.equals(rowsB, other.rowsB) && RainbowUtil.equals(tail, other.tail)
                && Arrays.equals(params, other.params) && Arrays.equals(indexes, other.indexes);
    }

    @Override
    public int hashCode() {
        int hash = indexes.length;
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(modulus);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(rowsA);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(rowsB);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(tail);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(params);
        for (Layer layer : indexes) {
            hash = hash * 37 + layer.hashCode();
        }
        return hash;
    }
}
