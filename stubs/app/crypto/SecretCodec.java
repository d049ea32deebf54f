package app.crypto;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the security SDK's PIN-secret derivation, written from PinAuthMethod: a 256-bit secret derived from
 * the entered code with the policy's salt and round count (PBKDF2 with HMAC-SHA256, BouncyCastle's
 * PKCS5S2ParametersGenerator).
 */
public final class SecretCodec {
    private SecretCodec() {
    }

    public static byte[] derive(String secret, byte[] salt, int rounds) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
        generator.init(secret.getBytes(StandardCharsets.UTF_8), salt, rounds);
        return ((KeyParameter) generator.generateDerivedParameters(256)).getKey();
    }
}
