package app.session;

import android.os.CancellationSignal;

import com.ixlevan.encap.android.client.api.AuthMethod;

/**
 * Fingerprint code input for devices without BiometricPrompt; the signal cancels the scan.
 */
public class Session2 implements CodeInput {
    public final CancellationSignal cancellationSignal = new CancellationSignal();
    public boolean requireConfirmation;

    @Override
    public CharSequence getValue() {
        return AuthMethod.DEVICE_ANDROID_FINGERPRINT.toString();
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
