package app.crypto;

/**
 * The default PSS hash OID of BouncyCastle's RSASSAPSSparams (OIWObjectIdentifiers.idSHA1), handed on to
 * the real constant.
 */
public interface HashIdentifiers {
    ObjectIdentifier DEFAULT_HASH = new ObjectIdentifier(org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers.idSHA1.getId());
}
