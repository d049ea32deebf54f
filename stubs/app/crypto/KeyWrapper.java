package app.crypto;

import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's key wrapper, written from SecureStore.saveKeys: wraps a private key under the
 * activation's secret: an AES key from PBKDF2-HMAC-SHA256 (random 16-byte salt), AES-GCM; the result is salt, IV
 * and cipher text.
 */
public class KeyWrapper {
    private static final int ROUNDS = 10000;

    public final CryptoProvider crypto;

    public KeyWrapper(CryptoProvider crypto) {
        this.crypto = crypto;
    }

    public byte[] wrap(byte[] data, char[] secret) throws KeyCryptoException {
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        crypto.random.nextBytes(salt);
        crypto.random.nextBytes(iv);
        try {
            KeySpec spec = new PBEKeySpec(secret == null ? new char[0] : secret, salt, ROUNDS, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            ByteWiper.wipe(key);
            byte[] sealed = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(salt, salt.length + iv.length + sealed.length);
            System.arraycopy(iv, 0, out, salt.length, iv.length);
            System.arraycopy(sealed, 0, out, salt.length + iv.length, sealed.length);
            return out;
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        }
    }
}
