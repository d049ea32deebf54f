/*
 * Holds what a biometric prompt needs: the activity to show over, a lifecycle owner, and texts and
 * a confirmation flag that are set after construction. As a code input it reports the
 * biometric-prompt method with no flags.
 */
package app.session;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ixlevan.encap.android.client.api.AuthMethod;

import session.Credentials;

/**
 * BiometricPrompt shown over the given activity, as credentials or as code input.
 */
public class CodeInputPrompt implements Credentials, CodeInput {
    public final FragmentActivity activity;
    public final LifecycleOwner owner;
    public String title;
    public String subtitle;
    public String cancelLabel;
    /**
     * Set to true by app.diag.ByteFormatter.prepare before the prompt is shown again.
     */
    public boolean requireConfirmation;

    public CodeInputPrompt(FragmentActivity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public CharSequence getValue() {
        return AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT.toString();
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
