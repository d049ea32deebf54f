package app.crypto;

import java.util.Objects;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

/**
 * BouncyCastle's WOTSPlusParameters (package-private in bcprov) under the name SchemeSpec uses: for a
 * tree digest, the digest size n, the Winternitz parameter w (keySize, 16 as in bcprov) and the number
 * of chains len = len1 + len2 (certVersion). The digest size is bcprov's, read from an XMSS parameter
 * set on the same digest.
 */
public final class IntegerValueParams {
    public final ObjectIdentifier treeDigest;
    public final int digestSize;
    public final int keySize;
    public final int certVersion;

    public IntegerValueParams(ObjectIdentifier treeDigest) {
        Objects.requireNonNull(treeDigest, "treeDigest == null");
        this.treeDigest = treeDigest;
        // the smallest tree on this digest; bcprov rejects digests XMSS has no parameters for
        this.digestSize = new XMSSParameters(2, new ASN1ObjectIdentifier(treeDigest.identifier)).getTreeDigestSize();
        this.keySize = 16;
        int len1 = (int) Math.ceil((double) (8 * digestSize) / XMSSUtil.log2(keySize));
        int len2 = (int) Math.floor(XMSSUtil.log2(len1 * (keySize - 1)) / XMSSUtil.log2(keySize)) + 1;
        this.certVersion = len1 + len2;
    }
}
