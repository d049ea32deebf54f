package app.crypto;

/**
 * OID of BouncyCastle's GMObjectIdentifiers that AlgorithmNames maps, handed on to the real constant.
 */
public interface OidSetH {
    ObjectIdentifier K_C = new ObjectIdentifier(org.bouncycastle.asn1.gm.GMObjectIdentifiers.sm3.getId());
}
