package app.crypto;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PublicKey;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.RainbowPublicKey;
import org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil;

/**
 * BouncyCastle's legacy BCRainbowPublicKey (bcprov 1.70; jdk18on keeps its ASN.1 class, RainbowPublicKey)
 * under the name MultiSchemeKeyFactory uses: the document length (modulus, the contents octets of its
 * INTEGER, as AsnInteger.getBytes gives them), the quadratic (rowsA), singular (rowsB, getRowsBBytes) and
 * scalar (tail) coefficients. Its encoding is the real X.509 form (algorithm rainbow, the real
 * RainbowPublicKey structure).
 */
public final class LayeredPublicKey implements PublicKey {
    public final byte[] modulus;
    public final short[][] rowsA;
    public final short[][] rowsB;
    public final short[] tail;

    public LayeredPublicKey(byte[] modulus, short[][] rowsA, short[][] rowsB, short[] tail) {
        this.modulus = modulus;
        this.rowsA = rowsA;
        this.rowsB = rowsB;
        this.tail = tail;
    }

    /** getCoeffSingular: a copy of the singular coefficients. */
    public short[][] getRowsBBytes() {
        short[][] copy = new short[rowsB.length][];
        for (int i = 0; i < rowsB.length; i++) {
            copy[i] = org.bouncycastle.util.Arrays.clone(rowsB[i]);
        }
        return copy;
    }

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            RainbowPublicKey key = new RainbowPublicKey(new BigInteger(modulus).intValue(), rowsA, rowsB, tail);
            return new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE), key).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayeredPublicKey)) {
            return false;
        }
        LayeredPublicKey other = (LayeredPublicKey) o;
        return new BigInteger(modulus).equals(new BigInteger(other.modulus)) && RainbowUtil.equals(rowsA, other.rowsA)
                && RainbowUtil.equals(rowsB, other.rowsB) && RainbowUtil.equals(tail, other.tail);
    }

    @Override
    public int hashCode() {
        int hash = new BigInteger(modulus).hashCode();
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(rowsA);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(rowsB);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(tail);
        return hash;
    }
}
