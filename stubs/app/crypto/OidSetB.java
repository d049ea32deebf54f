package app.crypto;

/**
 * OIDs of BouncyCastle's OIWObjectIdentifiers that AlgorithmNames maps, handed on to the real constants.
 */
public interface OidSetB {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.idSHA1.getId());
}
