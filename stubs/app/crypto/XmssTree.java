package app.crypto;

import java.io.Serializable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

/**
 * BouncyCastle's XMSS BDS tree traversal (the authentication path of the next leaf, of a tree of height
 * {@code height} with BDS parameter k) under the name and fields XmssPrivateKey uses: nextIndex (the
 * next leaf), maxIndex, isFresh (BDS's "used" flag inverted as the copy sets it). bcprov's BDS can only
 * be built and advanced inside its package, so the state is that of a real
 * org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters, which computes the tree (initLeaves: from
 * the seeds, for leaf 0) and the next authentication path (advance), kept in its encoding (it carries
 * the serialized BDS).
 */
public final class XmssTree implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The WOTS+ of the leaves; like BDS's, not serialized (the digest is). */
    public final transient HashAdapter hash;
    public final String treeDigest;
    public final int height;
    public final int k;
    public int maxIndex;
    public int nextIndex;
    public boolean isFresh;
    /** XMSSPrivateKeyParameters.toByteArray of the state at nextIndex; null until initLeaves. */
    public byte[] state;

    public XmssTree(HashAdapter hash, int height, int k, int maxIndex) {
        if (k > height || k < 2 || ((height - k) % 2) != 0) {
            throw new IllegalArgumentException("illegal value for BDS parameter k");
        }
        this.hash = hash;
        this.treeDigest = hash.params.treeDigest.identifier;
        this.height = height;
        this.k = k;
        this.maxIndex = maxIndex;
    }

    /** BDS.initialize: computes the tree from the seeds and the authentication path of leaf 0. */
    public void initLeaves(byte[] publicSeed, byte[] secretKeySeed, PrfProvider address) {
        XMSSPrivateKeyParameters first = new XMSSPrivateKeyParameters.Builder(parameters())
                .withIndex(0)
                .withPublicSeed(publicSeed)
                .withSecretKeySeed(secretKeySeed)
                .build();
        this.state = first.toByteArray();
        this.nextIndex = first.getIndex();
    }

    /** BDS.nextAuthenticationPath: moves to the next leaf. */
    public void advance(byte[] publicSeed, byte[] secretKeySeed, PrfProvider address) {
        if (state == null) {
            throw new IllegalStateException("tree not initialized");
        }
        XMSSPrivateKeyParameters current = new XMSSPrivateKeyParameters.Builder(parameters())
                .withPrivateKey(state)
                .build();
        // getNextKey hands out the key of the current leaf and moves this one to the next leaf
        current.getNextKey();
        this.state = current.toByteArray();
        this.nextIndex = current.getIndex();
    }

    private XMSSParameters parameters() {
        return new XMSSParameters(height, new ASN1ObjectIdentifier(treeDigest));
    }
}
