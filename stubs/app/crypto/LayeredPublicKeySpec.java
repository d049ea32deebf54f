package app.crypto;

import java.security.spec.KeySpec;

/**
 * BouncyCastle's legacy RainbowPublicKeySpec under the name MultiSchemeKeyFactory uses: the document
 * length (modulus, as the contents octets of its INTEGER), the quadratic, singular and scalar
 * coefficients (rowsA, rowsB, tail).
 */
public class LayeredPublicKeySpec implements KeySpec {
    public final byte[] modulus;
    public final short[][] rowsA;
    public final short[][] rowsB;
    public final short[] tail;

    public LayeredPublicKeySpec(byte[] modulus, short[][] rowsA, short[][] rowsB, short[] tail) {
        this.modulus = modulus;
        this.rowsA = rowsA;
        this.rowsB = rowsB;
        this.tail = tail;
    }
}
