/*
 * Loads and stores the app's security settings in preferences encrypted under a key-store master
 * key, and derives password keys. The constructor opens the encrypted file, then copies each
 * stored value into the shared SettingsState, using a default when a key is absent. Callers then
 * read state and use the setters, which change state first and then persist with apply.
 * savePassword turns a password into a salted DerivedKey, keeps it in state and writes it to prefs
 * as JSON, which the constructor parses back on the next launch. Checked exceptions from key-store
 * or key-factory calls leave unchecked through sneakyThrow.
 */
package app.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.text.StringsKt;

import app.crash.t_2;

/**
 * Settings kept in encrypted shared preferences, with an optional password key
 * derived by PBKDF2.
 */
public final class EncryptedSettings {
    /**
     * Work factor for key derivation; changing it changes every key deriveKey produces for the
     * same password and salt.
     */
    private static final int PBKDF2_ITERATIONS = 22_000;
    /**
     * 256 bits gives a 32-byte derived key.
     */
    private static final int KEY_LENGTH_BITS = 256;

    public final AuthManager keyProvider;
    /**
     * Null until the encrypted preferences are created in the constructor; every setter writes
     * through it.
     */
    public SharedPreferences prefs;

    /**
     * Shared in-memory copy of all settings: the constructor fills it, and the setters update it
     * before persisting.
     */
    public final SettingsState state = new SettingsState();

    public EncryptedSettings(Context context, AuthManager keyProvider, SharedPreferences prefs, int flags) {
        super();
        try {
            this.keyProvider = keyProvider;
            this.prefs = null;

            // The master key is made in the key store on first use; later launches reuse it, since
            // replacing it would leave data encrypted under the old key unreadable.
            String masterAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            // Build the encrypted SharedPreferences
            String fileName = t_2.a(5089);
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;

            // The key scheme is deterministic (SIV), so equal keys always give equal ciphertext.
            // GCM output for values differs on each call.
            SharedPreferences encryptedPrefs = EncryptedSharedPreferences.create(
                    fileName,
                    masterAlias,
                    context,
                    keyScheme,
                    valueScheme
            );
            this.prefs = encryptedPrefs;

            // The password key is stored as JSON; if the entry is absent, no password is set and
            // derivedKey stays null.
            String storedData = encryptedPrefs.getString(t_2.a(5096), null);
            state.derivedKey = storedData == null ? null : new Gson().fromJson(storedData, DerivedKey.class);
            state.singleDataCenter = encryptedPrefs.getBoolean(t_2.a(5097), false);
            state.enabled = encryptedPrefs.getBoolean(t_2.a(5098), false);
            // Defaults passed here, such as 5 attempts and autoLock true, equal SettingsState's
            // initial values, so a fresh install reads the same values as a new SettingsState.
            state.maxAttempts = encryptedPrefs.getInt(t_2.a(5099), 5);
            state.autoLock = encryptedPrefs.getBoolean(t_2.a(5100), true);
            state.biometric = encryptedPrefs.getBoolean(t_2.a(5101), false);
            state.locale = String.valueOf(encryptedPrefs.getString(t_2.a(5102), t_2.a(5103)));
            state.version = encryptedPrefs.getInt(t_2.a(5104), 0);
            state.token = encryptedPrefs.getString(t_2.a(5105), null);
            state.codeChangePending = encryptedPrefs.getBoolean(t_2.a(7073), false);
            state.lastHintDate = encryptedPrefs.getString(t_2.a(1510), null);
        } catch (Throwable thrown) {
            // Checked exceptions pass out without a throws clause; the throw keyword only
            // satisfies the compiler, since sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    public final DerivedKey deriveKey(String password, byte[] salt) {
        try {
            // The password is copied to a char array for the spec; with 22,000 iterations and 256
            // bits, the result is a 32-byte key.
            PBEKeySpec spec = new PBEKeySpec(
                    password.toCharArray(),
                    salt,
                    PBKDF2_ITERATIONS,
                    KEY_LENGTH_BITS
            );

            SecretKeyFactory factory = SecretKeyFactory.getInstance(t_2.a(5116));
            byte[] derived = factory.generateSecret(spec).getEncoded();

            // The salt is returned alongside the key so the same password and salt can rebuild it.
            return new DerivedKey(salt, derived);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setEnabled(boolean enabled) {
        // In-memory state changes at once, while apply writes the file in the background, so
        // readers of state see the new value before the file does.
        state.enabled = enabled;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(t_2.a(5098), enabled);

        editor.apply();
    }

    public final void savePassword(String password) {
        String passwordData = null;

        // A null password, or one whose trimmed text equals the fixed string, clears the key and
        // stores null instead of JSON.
        if (password == null || StringsKt.trim((CharSequence) password).toString().equals(t_2.a(5118))) {
            state.derivedKey = null;
        } else {
            // A fresh 16-byte random salt is drawn on each call, so saving the same password twice
            // gives different keys, and DerivedKey.equals tells them apart.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            state.derivedKey = deriveKey(password, salt);

            // Gson writes both byte arrays as JSON arrays, the form the constructor parses back
            // with fromJson.
            Gson gson = new Gson();
            DerivedKey derivedKey = state.derivedKey;
            StringWriter writer = new StringWriter();
            try {
                // the writer calls may fail with an IOException
                if (false) {
                    throw (IOException) null;
                }
                if (derivedKey == null)
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
                else
                    gson.toJson(derivedKey, DerivedKey.class, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // The writer's IOException is rethrown wrapped in JsonIOException.
                throw new JsonIOException(e);
            }
            passwordData = writer.toString();
        }

        SharedPreferences.Editor editor = prefs.edit();
        // On the clearing branch passwordData is still null, so the stored entry matches the
        // cleared key in state.
        editor.putString(t_2.a(5096), passwordData);
        editor.apply();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Plain mutable holder with no synchronization; the field initial values serve as defaults
     * before loading.
     */
    public static final class SettingsState {
        public DerivedKey derivedKey;
        public boolean enabled;
        public int maxAttempts = 5;
        public boolean autoLock = true;
        public boolean biometric;
        public String locale = t_2.a(13961);
        public int version;
        public String token;
        public boolean singleDataCenter;
        // A transaction-code change reached the first data center but not yet the second.
        public boolean codeChangePending;
        // Date of the last update hint, in the format of BelviVexViewModel.
        public String lastHintDate;
    }

    /**
     * Holds references to the salt and key arrays as passed in; the constructor does not copy
     * them.
     */
    public static final class DerivedKey {
        public final byte[] salt;
        public final byte[] key;

        public DerivedKey(byte[] salt, byte[] key) {
            this.salt = salt;
            this.key = key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Requires the exact class, then compares array contents, since arrays otherwise
            // compare by identity.
            if (!Objects.equals(DerivedKey.class, obj == null ? null : obj.getClass()))
                return false;
            DerivedKey derivedKey = (DerivedKey) obj;
            if (!Arrays.equals(salt, derivedKey.salt)) return false;
            if (!Arrays.equals(key, derivedKey.key)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two array hashes as 31 times the salt hash plus the key hash,
            // consistent with equals.
            int result = Arrays.hashCode(salt);
            result = 31 * result + Arrays.hashCode(key);
            return result;
        }

        @Override
        public String toString() {
            // Prints both arrays element by element between fixed text.
            return androidx.activity.c_2.a(t_2.a(13967)).append(Arrays.toString(salt)).append(t_2.a(13968))
                    .append(Arrays.toString(key)).append(')').toString();
        }
    }

    public final void setBiometricEnabled(boolean enabled) {
        // Delegates to setEnabled, so it sets state.enabled and its stored flag.
        setEnabled(enabled);
    }

    public final void setAppCode(String password) {
        // Takes the same path as savePassword, including clearing on a null password.
        savePassword(password);
    }
}
