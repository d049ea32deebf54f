package app.crypto;

/**
 * OID of BouncyCastle's CryptoProObjectIdentifiers that AlgorithmNames maps, handed on to the real constant.
 */
public interface OidSetF {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3411.getId());
}
