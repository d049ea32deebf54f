package app.crypto;

/**
 * BouncyCastle's CipherParameters marker under the name the copies in app/crypto use (CbcCipher,
 * EmptyMarker); it extends the real marker, so the copies' parameters also reach bcprov's engines.
 */
public interface CipherParameters extends org.bouncycastle.crypto.CipherParameters {
}
