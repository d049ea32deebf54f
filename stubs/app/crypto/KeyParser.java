package app.crypto;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

/**
 * BouncyCastle's pqc.crypto.util.PublicKeyFactory.createKey under the name EcPublicKey2 uses: the key
 * parameters of a subject public key info. It hands the info's encoding to the real factory; a NewHope
 * key comes back as PublicKeyParams.
 */
public final class KeyParser {

    public static AsymmetricKeyParameter parse(PublicKeyInfo keyInfo) throws IOException {
        AsymmetricKeyParameter key = PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(keyInfo.getEncoded()));
        if (key instanceof NHPublicKeyParameters && !(key instanceof PublicKeyParams)) {
            return new PublicKeyParams(((NHPublicKeyParameters) key).getPubData());
        }
        return key;
    }
}
