package app.crypto;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.sphincs.BCSphincs256PublicKey;

/**
 * BouncyCastle's BCSphincs256PublicKey (the public key beside EncodedPrivateKey, BCSphincs256PrivateKey)
 * under the name VariantKeyFactory uses. It is the real key, made from the subject public key info's
 * encoding.
 */
public final class EncodedPublicKey extends BCSphincs256PublicKey {

    public EncodedPublicKey(PublicKeyInfo keyInfo) throws IOException {
        super(SubjectPublicKeyInfo.getInstance(keyInfo.getEncoded()));
    }
}
