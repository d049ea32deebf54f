package app.crypto;

import java.security.spec.KeySpec;

import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;

/**
 * BouncyCastle's legacy RainbowPrivateKeySpec under the name MultiSchemeKeyFactory uses: A1inv
 * (modulus), b1 (rowsA), A2inv (rowsB), b2 (tail), vi (params) and the layers (indexes; bcprov's legacy
 * Rainbow Layer).
 */
public class LayeredPrivateKeySpec implements KeySpec {
    public final short[][] modulus;
    public final short[] rowsA;
    public final short[][] rowsB;
    public final short[] tail;
    public final int[] params;
    public final Layer[] indexes;

    public LayeredPrivateKeySpec(short[][] modulus, short[] rowsA, short[][] rowsB, short[] tail, int[] params, Layer[] indexes) {
        this.modulus = modulus;
        this.rowsA = rowsA;
        this.rowsB = rowsB;
        this.tail = tail;
        this.params = params;
        this.indexes = indexes;
    }
}
