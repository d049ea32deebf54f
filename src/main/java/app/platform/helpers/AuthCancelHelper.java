/*
 * Extends Session2 with a FingerprintDialog. The dialog is built from the caller's context and the
 * session's cancellation signal, and is paired with a dismiss listener that does nothing.
 */
package app.platform.helpers;

import android.content.Context;
import android.os.CancellationSignal;

import app.crash.StringDecoder;

import app.session.Session2;

public final class AuthCancelHelper extends Session2 {
    public FingerprintDialog authHelper;
    // Set when the caller shows no dialog of its own for this session.
    public boolean suppressDialog;

    public AuthCancelHelper(Context context) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(12254));
        // Read after super(), so the superclass must have created the signal by then; a null
        // signal fails the check below.
        CancellationSignal signal = this.cancellationSignal;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signal, StringDecoder.decode(12255));
        NoOpCancelCallback dismissListener = new NoOpCancelCallback();
        this.authHelper = new FingerprintDialog(context, signal, dismissListener);
    }
}
