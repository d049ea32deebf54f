package app.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's crypto engine, written from its callers (SecureStore, AuthSession, AuthTask): it
 * derives keys with HMAC-SHA256, encrypts with AES-GCM (a random 12-byte IV ahead of the cipher text), MACs with
 * HMAC-SHA256 and digests with SHA-256, all through JCA. deviceKeyName is the alias of the device's key.
 */
public class CryptoEngine extends CryptoProvider {
    public static final String KEY_GENERATION_ERROR = "The key pair could not be generated";
    public static final String KEY_ENCODING_ERROR = "The key could not be encoded";

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public final String deviceKeyName;

    public CryptoEngine(String deviceKeyName) {
        this.deviceKeyName = deviceKeyName;
    }

    public String deviceKeyName() {
        return deviceKeyName;
    }

    /** A key as it is sent to the server (AuthSession, AuthTask): its bytes in Base64. */
    public byte[] encodeKey(byte[] key) {
        return key == null ? null : Base64.getEncoder().encode(key);
    }

    /** The stored secret (AuthSession): the text encodeString stored, decoded. */
    public String decodeSecret(String stored) throws encap.errors.CryptoException {
        if (stored == null) {
            throw new encap.errors.CryptoException("no stored secret", null);
        }
        try {
            return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new encap.errors.CryptoException(e.getMessage(), e);
        }
    }

    public byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    /** The text in Base64 (of its UTF-8 bytes), as it is sent to the server. */
    public String encodeString(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The key of an auth method: HMAC-SHA256 keyed with the salt over the method's key material (none for null),
     * the device id and the label.
     */
    public byte[] deriveKey(byte[] keyMaterial, byte[] deviceId, byte[] salt, String label) throws KeyCryptoException {
        return hmac(salt, lengthPrefixed(keyMaterial), deviceId, label == null ? null : label.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A wrapping key: HMAC-SHA256 keyed with the stored secret over the base key (none for null), the session
     * secret and the label.
     */
    public byte[] deriveWrapKey(byte[] baseKey, byte[] storedSecret, byte[] sessionSecret, String label)
            throws KeyCryptoException {
        return hmac(storedSecret, lengthPrefixed(baseKey), sessionSecret,
                label == null ? null : label.getBytes(StandardCharsets.UTF_8));
    }

    /** HMAC-SHA256 of key over material; wipes the inputs the flags name once used. */
    public static byte[] deriveKey(byte[] key, byte[] material, boolean wipeKey, boolean wipeMaterial)
            throws KeyCryptoException {
        try {
            return hmac(key, material);
        } finally {
            if (wipeKey) {
                ByteWiper.wipe(key);
            }
            if (wipeMaterial) {
                ByteWiper.wipe(material);
            }
        }
    }

    /** Encrypts the data under a key made from the salt (its SHA-256); wipes the inputs the flags name. */
    public static byte[] wrapKey(byte[] salt, byte[] data, boolean wipeSalt, boolean wipeData) throws KeyCryptoException {
        try {
            byte[] key = sha256(salt);
            try {
                return encrypt(key, data, RandomSource.getInstance().random);
            } finally {
                ByteWiper.wipe(key);
            }
        } finally {
            if (wipeSalt) {
                ByteWiper.wipe(salt);
            }
            if (wipeData) {
                ByteWiper.wipe(data);
            }
        }
    }

    public byte[] encryptWith(byte[] key, byte[] data) throws KeyCryptoException {
        return encrypt(key, data, random);
    }

    public byte[] wrapBytes(byte[] key, byte[] data) throws KeyCryptoException {
        return encrypt(key, data, random);
    }

    /** Decrypts what encryptWith made with the key; wipes the key when asked. */
    public byte[] decryptKey(byte[] wrapped, byte[] key, boolean wipeKey) throws KeyCryptoException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(TAG_BITS, wrapped, 0, IV_LENGTH));
            return cipher.doFinal(wrapped, IV_LENGTH, wrapped.length - IV_LENGTH);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        } finally {
            if (wipeKey) {
                ByteWiper.wipe(key);
            }
        }
    }

    /** HMAC-SHA256 keyed with key over both parts. */
    public byte[] mac(byte[] key, byte[] first, byte[] second) throws KeyCryptoException {
        return hmac(key, first, second);
    }

    public byte[] signPayload(byte[] key, byte[] first, byte[] second) throws KeyCryptoException {
        return hmac(key, first, second);
    }

    public byte[] digest(byte[] data) throws KeyCryptoException {
        return sha256(data);
    }

    private static byte[] encrypt(byte[] key, byte[] data, java.security.SecureRandom random) throws KeyCryptoException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return out;
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        }
    }

    private static byte[] hmac(byte[] key, byte[]... parts) throws KeyCryptoException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key == null || key.length == 0 ? new byte[32] : key, "HmacSHA256"));
            for (byte[] part : parts) {
                if (part != null) {
                    mac.update(part);
                }
            }
            return mac.doFinal();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        }
    }

    private static byte[] sha256(byte[] data) throws KeyCryptoException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
        } catch (GeneralSecurityException e) {
            throw new KeyCryptoException(e.getMessage(), e);
        }
    }

    private static byte[] lengthPrefixed(byte[] data) {
        if (data == null) {
            return new byte[4];
        }
        return ByteBuffer.allocate(4 + data.length).putInt(data.length).put(data).array();
    }
}
