package app.crypto;

/**
 * OIDs of BouncyCastle's NISTObjectIdentifiers that AlgorithmNames maps, handed on to the real constants
 * (lettered in the order NISTObjectIdentifiers declares them).
 */
public interface OidSetC {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256.getId());
    ObjectIdentifier K_B = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha384.getId());
    ObjectIdentifier K_C = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha512.getId());
    ObjectIdentifier K_D = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha224.getId());
    ObjectIdentifier K_F = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_224.getId());
    ObjectIdentifier K_G = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_256.getId());
    ObjectIdentifier K_H = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_384.getId());
    ObjectIdentifier K_I = new ObjectIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_512.getId());
}
