package app.crypto;

/**
 * BouncyCastle's Digest under the name the copies use (HmacGenerator's digest, DigestAlgorithm);
 * its members are the real interface's.
 */
public interface Digest extends org.bouncycastle.crypto.Digest {
}
