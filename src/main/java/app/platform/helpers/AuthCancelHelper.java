package app.platform.helpers;

import android.content.Context;
import android.os.CancellationSignal;

import app.crash.StringDecoder;

import app.session.Session2;

/**
 * Session whose FingerprintDialog receives the inherited CancellationSignal.
 */
public final class AuthCancelHelper extends Session2 {
    public FingerprintDialog authHelper;

    public AuthCancelHelper(Context context) {
        super();
        x.k_2.i(context, StringDecoder.decode(12254));
        // The same signal object is handed to the dialog, not a new one.
        CancellationSignal signal = this.b;
        x.k_2.h(signal, StringDecoder.decode(12255));
        NoOpCancelCallback dismissListener = new NoOpCancelCallback();
        this.authHelper = new FingerprintDialog(context, signal, dismissListener);
    }
}
