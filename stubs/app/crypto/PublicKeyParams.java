package app.crypto;

import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;

/**
 * BouncyCastle's NHPublicKeyParameters (a NewHope public key; EcPublicKey2 is BCNHPublicKey) under the
 * name EcPublicKey2 uses, its public data readable as keyData. It extends the real class.
 */
public class PublicKeyParams extends NHPublicKeyParameters {
    public final byte[] keyData;

    public PublicKeyParams(byte[] pubData) {
        super(pubData);
        this.keyData = pubData;
    }
}
