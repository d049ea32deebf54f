package app.crypto;

/**
 * OIDs of BouncyCastle's PKCSObjectIdentifiers that AlgorithmNames (MessageDigestUtils) maps to digest
 * names, handed on to the real constants.
 */
public interface OidSetA {
    ObjectIdentifier K_N = new ObjectIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md2.getId());
    ObjectIdentifier K_O = new ObjectIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md4.getId());
    ObjectIdentifier K_P = new ObjectIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md5.getId());
}
