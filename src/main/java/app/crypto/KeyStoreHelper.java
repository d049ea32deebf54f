/*
 * Creates, finds and deletes symmetric keys in a named key store, and builds ciphers for them.
 * generateKey makes a 256-bit encrypt-and-decrypt key that needs user authentication, preferring
 * StrongBox backing on API 28 and up. configureKeySpec holds the settings shared by every path,
 * and createCipher joins algorithm, block mode and padding into a transformation. Failures in
 * getKey and createCipher are rethrown unchanged without being declared.
 */
package app.crypto;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyStoreHelper {
    public static final String blockMode = RandomUtil.randomizer.transform(StringDecoder.StringDecryptor.decrypt(4551)).toString();
    public static final String encryptionPadding = RandomUtil.randomizer.transform("").toString();
    public static final String keyAlgorithm = RandomUtil.randomizer.transform(StringDecoder.StringDecryptor.decrypt(4552)).toString();

    @SuppressLint("TrulyRandom")
    @TargetApi(Build.VERSION_CODES.M)
    public static SecretKey generateKey(int timeout, String keyId) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore ks = KeyStore.getInstance(StringDecoder.StringDecryptor.decrypt(4556));
        // The key store must be loaded before use. Passing null loads it with no stream or
        // password.
        ks.load(null);
        KeyGenerator generator = KeyGenerator.getInstance(keyAlgorithm, StringDecoder.StringDecryptor.decrypt(4556));
        // The alias keyId names the entry that getKey later looks up and deleteKey removes.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyId, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT);
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                builder = configureKeySpec(builder, timeout);
                // StrongBox backing is tried first. If it is unavailable,
                // StrongBoxUnavailableException is caught below.
                generator.init(builder.setIsStrongBoxBacked(true).build());
                return generator.generateKey();
            } catch (StrongBoxUnavailableException sbue) {
                // Retries with the same builder, re-applying the shared settings with StrongBox
                // turned off.
                builder = configureKeySpec(builder, timeout);
                generator.init(builder.setIsStrongBoxBacked(false).build());
                return generator.generateKey();
            }
        } else {
            builder = configureKeySpec(builder, timeout);
            generator.init(builder.build());
            return generator.generateKey();
        }
    }

    public static void deleteKey(String keyId) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore ks = KeyStore.getInstance(StringDecoder.StringDecryptor.decrypt(4553));
        ks.load(null);
        // Deleting only when the alias exists means a missing key is simply a no-op.
        if (ks.containsAlias(keyId))
            ks.deleteEntry(keyId);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static KeyGenParameterSpec.Builder configureKeySpec(KeyGenParameterSpec.Builder builder, int timeout) {
        // Turning off randomized encryption lets callers supply their own IV when initialising a
        // cipher with this key.
        builder.setKeySize(256)
                .setBlockModes(blockMode)
                .setEncryptionPaddings(encryptionPadding)
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(true);
        // From API 30, the timeout goes to setUserAuthenticationParameters with type flag 0x2, and
        // a timeout of -1 becomes 0, which requires authentication for every use. Below 30, the
        // timeout is passed unchanged to the older duration setter.
        if (Build.VERSION.SDK_INT >= 30)
            builder.setUserAuthenticationParameters(timeout == -1 ? 0 : timeout, 0x2);
        else
            builder.setUserAuthenticationValidityDurationSeconds(timeout);
        return builder;
   }

    public static Key getKey(String keyId) {
        KeyStore ks;
        try {
            ks = KeyStore.getInstance(StringDecoder.StringDecryptor.decrypt(4554));
            ks.load(null);
            // Returns the entry under keyId using a null password, or null when no such alias
            // exists.
            return ks.getKey(keyId, null);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static Cipher createCipher(int mode, SecretKey key) {
        try {
            // The transformation is algorithm, separator, block mode, separator, padding, with one
            // decoded separator string between the parts.
            Cipher cipher = Cipher.getInstance(keyAlgorithm + StringDecoder.StringDecryptor.decrypt(4555) + blockMode + StringDecoder.StringDecryptor.decrypt(4555) + encryptionPadding);
            cipher.init(mode, key);
            return cipher;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception escape as it is. The declared
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
