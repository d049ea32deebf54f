package app.session;

import android.os.CancellationSignal;

import session.Credentials;

/**
 * Fingerprint credentials for devices without BiometricPrompt; the signal cancels the scan.
 */
public class SessionCompat implements Credentials {
    public final CancellationSignal cancellationSignal = new CancellationSignal();
}
