package app.crypto;

/**
 * BouncyCastle's Hex encoder as DerOctetString names it; it is the real
 * org.bouncycastle.util.encoders.Hex (toHexString is inherited).
 */
public class Hex extends org.bouncycastle.util.encoders.Hex {
}
