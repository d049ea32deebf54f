package app.crypto;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

/**
 * BouncyCastle's LMSPublicKeyParameters (an LMS public key: parameter sets, I, T1) under the name
 * TaggedPayload (HSSPublicKeyParameters) uses. It holds the real key, which reads, writes and compares it.
 */
public final class KeyPayload extends BaseEncodable {
    public final LMSPublicKeyParameters key;

    public KeyPayload(LMSPublicKeyParameters key) {
        super(false);
        this.key = key;
    }

    /** LMSPublicKeyParameters.getInstance: from a key, a DataInputStream, a byte array or an InputStream. */
    public static KeyPayload parse(Object source) throws IOException {
        if (source instanceof KeyPayload) {
            return (KeyPayload) source;
        }
        return new KeyPayload(LMSPublicKeyParameters.getInstance(source));
    }

    @Override
    public byte[] encode() {
        try {
            return key.getEncoded();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyPayload && key.equals(((KeyPayload) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
