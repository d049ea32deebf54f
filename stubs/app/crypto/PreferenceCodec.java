/*
 * Turns preference names and byte values into Base64 text and back: encodeKeyRaw puts the name's
 * 16-byte IV before its ciphertext and decodeKey splits it off again, while encodeValue puts a
 * random 12-byte IV first and decodeValue reads it back. JCA failures, and Base64 failures when
 * decoding, reach callers as CryptoException, except in encodeKeyRaw, which passes them on as they
 * are.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import encap.errors.CryptoException;

/**
 * Stand-in for the security SDK's codec of its preference entries, written from SharedPrefsStore: keys are
 * encrypted deterministically (AES-CTR, the IV an HMAC-SHA256 of the name), so a key always maps to the same entry
 * and can be decoded again; values are encrypted with AES-GCM under a random IV. Both are stored as URL-safe
 * Base64. The two keys are derived from the codec's master key.
 */
public class PreferenceCodec {
    private final SecretKeySpec nameKey;
    private final SecretKeySpec valueKey;
    private final SecureRandom random = RandomSource.getInstance().random;

    public PreferenceCodec(byte[] masterKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(masterKey, "HmacSHA256"));
            nameKey = new SecretKeySpec(mac.doFinal(new byte[] {1}), "AES");
            valueKey = new SecretKeySpec(mac.doFinal(new byte[] {2}), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String encodeKey(String key) throws CryptoException, UnsupportedEncodingException {
        try {
            return encodeKeyRaw(key);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /** encodeKey with the JCA failures as they are. */
    public String encodeKeyRaw(String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] name = key.getBytes("UTF-8");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(nameKey);
        byte[] iv = Arrays.copyOf(mac.doFinal(name), 16);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, nameKey, new IvParameterSpec(iv));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(concat(iv, cipher.doFinal(name)));
    }

    public String decodeKey(String encoded) throws CryptoException, UnsupportedEncodingException {
        try {
            byte[] data = Base64.getUrlDecoder().decode(encoded);
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, nameKey, new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    public HashSet<String> decodeKeys(Set<String> keys) throws CryptoException, UnsupportedEncodingException {
        HashSet<String> decoded = new HashSet<>();
        for (String key : keys) {
            decoded.add(decodeKey(key));
        }
        return decoded;
    }

    public String encodeValue(byte[] value) throws CryptoException, UnsupportedEncodingException {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, valueKey, new GCMParameterSpec(128, iv));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(concat(iv, cipher.doFinal(value)));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    public byte[] decodeValue(String stored) throws CryptoException, UnsupportedEncodingException {
        try {
            byte[] data = Base64.getUrlDecoder().decode(stored.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, valueKey, new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
