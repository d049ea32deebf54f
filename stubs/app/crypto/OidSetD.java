package app.crypto;

/**
 * OIDs of BouncyCastle's TeleTrusTObjectIdentifiers that AlgorithmNames maps, handed on to the real constants.
 */
public interface OidSetD {
    ObjectIdentifier K_A = new ObjectIdentifier(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd160.getId());
    ObjectIdentifier K_B = new ObjectIdentifier(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd128.getId());
    ObjectIdentifier K_C = new ObjectIdentifier(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd256.getId());
}
