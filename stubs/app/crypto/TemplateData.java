package app.crypto;

/**
 * BouncyCastle's GF2Matrix (a matrix over GF(2), the McEliece generator matrix) under the name the
 * McEliece copies use (BoundedTemplate, RangedState, IntegerTriple). It is the real class, from bcprov's
 * pqc.legacy.math.linearalgebra; toByteArray is its getEncoded.
 */
public class TemplateData extends org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix {

    /** A copy of the matrix. */
    public TemplateData(org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix matrix) {
        super(matrix);
    }

    /** The matrix of its encoding (row and column count, then the rows). */
    public TemplateData(byte[] encoded) {
        super(encoded);
    }

    public byte[] toByteArray() {
        return getEncoded();
    }
}
