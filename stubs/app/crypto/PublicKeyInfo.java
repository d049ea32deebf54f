package app.crypto;

import java.io.IOException;

import com.ixlevan.ElementVector;

/**
 * BouncyCastle's SubjectPublicKeyInfo (X.509: algorithm and public key bits) under the name the PQC key
 * copies use. The copies also give the name the role of the SPHINCS-256 key parameters
 * (SPHINCS256KeyParams: version 0 and the tree-digest algorithm; EncodedPrivateKey builds and reads
 * them). Both keep their AlgorithmIdentifier in {@code algorithm}: its {@code oid}, and, for a subject
 * public key info, the key bits (getBytes), which the copies read through the same field.
 */
public class PublicKeyInfo extends Asn1Encodable implements ByteEncodable {
    public final Algorithm algorithm;
    /** True for the SPHINCS-256 key parameters, false for a subject public key info. */
    public final boolean treeDigestParams;

    /** SubjectPublicKeyInfo(AlgorithmIdentifier, byte[]). */
    public PublicKeyInfo(AlgorithmIdentifier algorithm, byte[] keyData) {
        this.algorithm = new Algorithm(algorithm, keyData.clone());
        this.treeDigestParams = false;
    }

    /** SPHINCS256KeyParams(AlgorithmIdentifier treeDigest). */
    public PublicKeyInfo(AlgorithmIdentifier treeDigest) {
        this.algorithm = new Algorithm(treeDigest, null);
        this.treeDigestParams = true;
    }

    public PublicKeyInfo(Asn1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Asn1Holder first = seq.getObjectAt(0);
        if (first.toAsn1Object() instanceof Asn1Integer) {
            if (Asn1Integer.fromObject(first).intValue() != 0) {
                throw new IllegalArgumentException("unknown version");
            }
            this.algorithm = new Algorithm(algorithmOf(seq.getObjectAt(1)), null);
            this.treeDigestParams = true;
        } else {
            Asn1Object2 bits = seq.getObjectAt(1).toAsn1Object();
            if (!(bits instanceof PaddedBitString)) {
                throw new IllegalArgumentException("illegal object in getInstance: " + bits.getClass().getName());
            }
            this.algorithm = new Algorithm(algorithmOf(first), ((PaddedBitString) bits).getOctets());
            this.treeDigestParams = false;
        }
    }

    private static AlgorithmIdentifier algorithmOf(Object obj) {
        return obj instanceof AlgorithmIdentifier ? (AlgorithmIdentifier) obj
                : new AlgorithmIdentifier(Asn1Sequence.fromObject(obj));
    }

    @Override
    public Asn1Object2 toAsn1Object() {
        ElementVector v = new ElementVector(2);
        if (treeDigestParams) {
            v.add(new Asn1Integer(0L));
            v.add(algorithm.identifier);
        } else {
            v.add(algorithm.identifier);
            v.add(new DerPaddedBitString(algorithm.keyData, 0));
        }
        return new PayloadWrapper(v);
    }

    /** ASN1Object.getEncoded. */
    public byte[] getEncoded() throws IOException {
        return toByteArray();
    }

    /** util.Encodable.getEncoded, as PublicKeyEncoder's result is read. */
    @Override
    public byte[] encode() throws IOException {
        return toByteArray();
    }

    /**
     * The algorithm of the key info (getAlgorithm: its oid) together with the public key bits
     * (getPublicKeyData().getBytes(); null for key parameters).
     */
    public static final class Algorithm {
        public final AlgorithmIdentifier identifier;
        public final ObjectIdentifier oid;
        final byte[] keyData;

        Algorithm(AlgorithmIdentifier identifier, byte[] keyData) {
            this.identifier = identifier;
            this.oid = identifier.oid;
            this.keyData = keyData;
        }

        public byte[] getBytes() {
            if (keyData == null) {
                throw new IllegalStateException("key parameters hold no public key bits");
            }
            return keyData.clone();
        }
    }
}
