package app.crypto;

import java.io.IOException;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

/**
 * BouncyCastle's pqc.crypto.util.PublicKeyFactory.createKey as SerializablePublicKey (BCLMSPublicKey)
 * calls it on a subject public key info sequence. The real factory reads the key; an HSS key comes back
 * as TaggedPayload, an LMS key as KeyPayload (the copies' names for them).
 */
public final class AsnParser {

    public static AsymmetricKeyParameter parse(Asn1Sequence keyInfo) throws IOException {
        AsymmetricKeyParameter key = PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(keyInfo.getEncoded()));
        if (key instanceof HSSPublicKeyParameters) {
            HSSPublicKeyParameters hss = (HSSPublicKeyParameters) key;
            return new TaggedPayload(hss.getL(), new KeyPayload(hss.getLMSPublicKey()));
        }
        if (key instanceof LMSPublicKeyParameters) {
            return new KeyPayload((LMSPublicKeyParameters) key);
        }
        return key;
    }
}
