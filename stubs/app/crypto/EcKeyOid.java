package app.crypto;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

/**
 * Two of BouncyCastle's PQCObjectIdentifiers as the ObjectIdentifier copy, under the names the key
 * copies use: PUBLIC_KEY is mcElieceCca2 (EcPublicKey, BCMcElieceCCA2PublicKey), id is sphincs256
 * (EncodedPrivateKey, BCSphincs256PrivateKey).
 */
public final class EcKeyOid {
    public static final ObjectIdentifier PUBLIC_KEY = new ObjectIdentifier(PQCObjectIdentifiers.mcElieceCca2.getId());
    public static final ObjectIdentifier id = new ObjectIdentifier(PQCObjectIdentifiers.sphincs256.getId());
}
