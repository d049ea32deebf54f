package app.crypto;

/**
 * OIDs of BouncyCastle's ISOIECObjectIdentifiers that AlgorithmNames maps, handed on to the real constants.
 */
public interface OidSetE {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.internal.asn1.iso.ISOIECObjectIdentifiers.ripemd160.getId());
    ObjectIdentifier K_B = new ObjectIdentifier(org.bouncycastle.internal.asn1.iso.ISOIECObjectIdentifiers.ripemd128.getId());
    ObjectIdentifier K_C = new ObjectIdentifier(org.bouncycastle.internal.asn1.iso.ISOIECObjectIdentifiers.whirlpool.getId());
}
