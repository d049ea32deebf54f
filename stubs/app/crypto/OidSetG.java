package app.crypto;

/**
 * OID of BouncyCastle's GNUObjectIdentifiers that AlgorithmNames maps, handed on to the real constant.
 */
public interface OidSetG {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.internal.asn1.gnu.GNUObjectIdentifiers.Tiger_192.getId());
}
