package app.crypto;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/**
 * The four XMSS tree-digest identifiers of BouncyCastle's NISTObjectIdentifiers (id_sha256, id_sha512,
 * id_shake128, id_shake256, in the order of the XMSS parameter sets) as the ObjectIdentifier copy,
 * under the names SchemeSpec uses.
 */
public final class DigestOids {
    public static final ObjectIdentifier firstDigest = new ObjectIdentifier(NISTObjectIdentifiers.id_sha256.getId());
    public static final ObjectIdentifier secondDigest = new ObjectIdentifier(NISTObjectIdentifiers.id_sha512.getId());
    public static final ObjectIdentifier thirdDigest = new ObjectIdentifier(NISTObjectIdentifiers.id_shake128.getId());
    public static final ObjectIdentifier fourthDigest = new ObjectIdentifier(NISTObjectIdentifiers.id_shake256.getId());
}
