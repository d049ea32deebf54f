package app.crypto;

import java.io.IOException;

/**
 * BouncyCastle's LMSKeyParameters (the LMS / HSS key parameters) under the name TaggedPayload,
 * KeyPayload and SerializablePublicKey use, with getEncoded named encode. It extends the real class.
 */
public abstract class BaseEncodable extends org.bouncycastle.pqc.crypto.lms.LMSKeyParameters {

    protected BaseEncodable(boolean isPrivateKey) {
        super(isPrivateKey);
    }

    public abstract byte[] encode() throws IOException;

    @Override
    public byte[] getEncoded() throws IOException {
        return encode();
    }
}
