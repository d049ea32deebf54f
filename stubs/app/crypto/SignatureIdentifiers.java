package app.crypto;

/**
 * The PSS mask generation OID of BouncyCastle's RSASSAPSSparams (PKCSObjectIdentifiers.id_mgf1), handed on
 * to the real constant.
 */
public interface SignatureIdentifiers {
    ObjectIdentifier MASK_GENERATION = new ObjectIdentifier(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.id_mgf1.getId());
}
