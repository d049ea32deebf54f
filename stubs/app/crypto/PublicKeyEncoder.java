package app.crypto;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

/**
 * BouncyCastle's pqc.crypto.util.SubjectPublicKeyInfoFactory for LMS / HSS public keys (the LMS copies
 * TaggedPayload and KeyPayload), under the name SerializablePublicKey uses: algorithm
 * id-alg-hss-lms-hashsig, the key bits an OCTET STRING of the key's encoding (an LMS key behind a level
 * count of 1).
 */
public final class PublicKeyEncoder {

    public static PublicKeyInfo wrap(BaseEncodable key) throws IOException {
        byte[] encoding = key instanceof KeyPayload ? Arrays.concatenate(Pack.intToBigEndian(1), key.encode()) : key.encode();
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(new ObjectIdentifier(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig.getId()));
        return new PublicKeyInfo(algorithm, new KeyEncoding(encoding).getEncoded());
    }
}
