package app.crypto;

import android.content.Context;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;

import androidx.biometric.BiometricManager;

import com.ixlevan.encap.android.client.api.c_2;
import com.ixlevan.encap.android.client.api.exception.BiometricPromptException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Stand-in for the security SDK's key helper of a biometric auth method, written from BiometricAuthenticator: the
 * method's key in the Android key store (under keyAlias, through KeyStoreHelper) unlocks, once the user
 * authenticated, the method's secret kept in the store under dataKey. authType is the method, mode the store its
 * activation is kept in.
 */
public class BiometricHelper {
    public final Context context;
    public final SharedPrefsStore mode;
    public final CryptoProvider crypto;
    public final c_2 authType;
    public final CharSequence title;
    public final String keyAlias;
    public final String dataKey;

    public BiometricHelper(Context context, SharedPrefsStore store, CryptoProvider crypto, c_2 authType,
                           CharSequence title, String keyAlias, String dataKey) {
        this.context = context;
        this.mode = store;
        this.crypto = crypto;
        this.authType = authType;
        this.title = title;
        this.keyAlias = keyAlias;
        this.dataKey = dataKey;
    }

    /** Whether the device can authenticate the user with a strong biometric. */
    public boolean isAvailable() {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public void checkAvailable() throws ErrorCodeException {
        if (!isAvailable()) {
            throw failure(String.valueOf(authType), null, ErrorCode.clientErrorAuthMethodUnavailable);
        }
    }

    /**
     * The method's key. A silent request (no prompt) uses the same key, which then unlocks only within the
     * validity the key was made with.
     */
    public SecretKey loadKey(boolean silent) {
        Key key = KeyStoreHelper.getKey(keyAlias);
        return (SecretKey) key;
    }

    /** A cipher that decrypts with the key. */
    public static Cipher initCipher(SecretKey key) {
        return KeyStoreHelper.createCipher(Cipher.DECRYPT_MODE, key);
    }

    /** Decrypts the stored secret with the unlocked cipher: the method's result. */
    public AuthResult authenticate(Cipher cipher) throws ErrorCodeException {
        byte[] sealed = (byte[]) mode.getBuffer(dataKey).value;
        byte[] secret;
        try {
            secret = cipher.doFinal(sealed);
        } catch (GeneralSecurityException | RuntimeException e) {
            ErrorCode code = e instanceof UserNotAuthenticatedException ? ErrorCode.clientErrorKeyUserNotAuthenticated
                    : e instanceof KeyPermanentlyInvalidatedException ? ErrorCode.clientErrorKeyPermanentlyInvalidated
                    : ErrorCode.clientErrorBiometricAuthentication;
            throw failure(e.getMessage(), e, code);
        }
        AuthResult result = new AuthResult(secret);
        result.deviceKey = null;
        result.biometricKey = secret;
        return result;
    }

    /** The error of this method's kind. */
    public ErrorCodeException failure(String message, Throwable cause, ErrorCode code) {
        ErrorCodeException error = new BiometricPromptException(String.valueOf(message), code);
        if (cause != null) {
            error.initCause(cause);
        }
        return error;
    }
}
