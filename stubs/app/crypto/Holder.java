package app.crypto;

/**
 * BouncyCastle's CipherParameters marker under the second name the copies use (DsaParameters,
 * EcPublicKey, PlainKey, PropertiesHolder, WrappedKey implement it).
 */
public interface Holder extends CipherParameters {
}
