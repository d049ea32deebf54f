package app.crypto;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;

/**
 * BouncyCastle's SubjectPublicKeyInfo(AlgorithmIdentifier, ASN1Encodable) under the name EcPublicKey
 * uses, on the key structure it builds (bcprov's McElieceCCA2PublicKey): the public key bits are the
 * key's DER encoding. It is PublicKeyInfo.
 */
public class SubjectKeyInfo extends PublicKeyInfo {

    public SubjectKeyInfo(AlgorithmIdentifier algorithm, ASN1Encodable publicKey) throws IOException {
        super(algorithm, publicKey.toASN1Primitive().getEncoded(ASN1Encoding.DER));
    }
}
