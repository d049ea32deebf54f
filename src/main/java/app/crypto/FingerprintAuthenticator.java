/*
 * Runs fingerprint-gated authentication through a FingerprintEngine that this class creates and
 * owns. authenticate builds a cipher from an engine-built key and wraps the final engine step in a
 * Runnable. That Runnable runs at once for immediate input; otherwise it runs only after the
 * engine's prompter unlocks the cipher. The other overrides pass availability, mode, usability and
 * start-up checks straight through to the same engine.
 */
package app.crypto;

import android.content.Context;

import com.ixlevan.encap.android.client.api.c_2;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;
import com.ixlevan.encap.android.client.api.exception.a_2;

import javax.crypto.Cipher;

import app.session.CodeInput;
import app.session.FingerprintInput;
import strings.StringTable;

public final class FingerprintAuthenticator extends AuthenticatorBase {
    /**
     * Single engine shared by every method here; its prompter, mode and account fields drive
     * availability, mode and usability answers.
     */
    public final FingerprintEngine engine;

    /**
     * The label and both StringConstants values are handed straight to the engine; this class
     * keeps no other state.
     */
    public FingerprintAuthenticator(Context context, SharedPrefsStore sharedPrefsStore, CryptoProvider cryptoProvider, CharSequence charSequence) {
        this.engine = new FingerprintEngine(context, sharedPrefsStore, cryptoProvider, c_2.OFFLINE_ANDROID_FINGERPRINT, charSequence, StringConstants.valueUpperC, StringConstants.valueUpperD);
        new com.ixlevan.g_2(this);
    }

    /**
     * The input must be a FingerprintInput, or the cast throws ClassCastException. Its immediate
     * flag decides whether the key build and the completion skip the prompt.
     */
    @Override // app.crypto.AuthenticatorBase
    public void authenticate(CodeInput codeInput, final app.session.AuthCallback fingerprintAuthCallback) {
        final FingerprintInput fingerprintInput = (FingerprintInput) codeInput;
        // The cipher is created before any prompt, so the same instance is the one the prompt
        // unlocks and the one completeAuth later consumes.
        final Cipher createCipher = FingerprintEngine.createCipher(this.engine.buildKey(fingerprintInput.immediate));
        // Success and ErrorCodeException both go to the caller's callback instead of propagating;
        // any other exception escapes from run.
        Runnable seed = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    fingerprintAuthCallback.onSuccess(FingerprintAuthenticator.this.engine.completeAuth(createCipher));
                } catch (ErrorCodeException e) {
                    fingerprintAuthCallback.onError(e);
                }
            }
        };
        if (fingerprintInput.immediate) {
            // Immediate mode completes synchronously on the calling thread, with no user
            // interaction.
            seed.run();
        } else {
            // Runs the completion only after the fingerprint prompt has unlocked the cipher.
            this.engine.prompter.prompt(fingerprintInput, createCipher, new FingerprintEngine.PromptCallback(this.engine, fingerprintAuthCallback, seed));
        }
    }

    /**
     * Any ErrorCodeException from the engine's start propagates to the caller unchanged.
     */
    @Override // app.crypto.AuthenticatorBase
    public void startAsyncProcessing() throws ErrorCodeException {
        this.engine.start();
    }

    @Override // app.crypto.AuthenticatorBase
    public boolean isHardwareAvailable() {
        return this.engine.prompter.isAvailable();
    }

    @Override // app.crypto.AuthenticatorBase
    public c_2 getMode() {
        return this.engine.mode;
    }

    @Override // app.crypto.AuthenticatorBase
    public UnexpectedException createUnexpectedError() {
        return new UnexpectedException(StringTable.lookup(14641), a_2.clientErrorUnexpected);
    }

    /**
     * Usable only when AccountUtils.matches accepts the engine's mode together with its stored
     * account.
     */
    @Override // app.crypto.AuthenticatorBase
    public boolean isUsable() {
        return AccountUtils.matches(this.engine.mode, this.engine.account);
    }
}
