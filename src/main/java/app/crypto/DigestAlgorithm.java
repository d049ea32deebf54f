package app.crypto;

public interface DigestAlgorithm
    extends org.bouncycastle.crypto.Digest
{
}
