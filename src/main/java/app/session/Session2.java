package app.session;

import android.os.CancellationSignal;

/**
 * Fingerprint code input for devices without BiometricPrompt; the signal cancels the scan.
 */
public class Session2 implements CodeInput {
    public final CancellationSignal cancellationSignal = new CancellationSignal();
    public boolean requireConfirmation;
}
