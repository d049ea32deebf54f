package app.crypto;

/**
 * BouncyCastle's ExtendedDigest under the name HmacGenerator's constructor takes.
 */
public interface ExtendedDigest extends Digest, org.bouncycastle.crypto.ExtendedDigest {
}
