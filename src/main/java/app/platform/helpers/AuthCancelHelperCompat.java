/*
 * Counterpart of AuthCancelHelper for SessionCompat. It builds a FingerprintDialog from the given
 * context, the inherited cancellation signal and a dismiss listener that does nothing.
 */
package app.platform.helpers;

import android.content.Context;
import android.os.CancellationSignal;

import app.crash.StringDecoder;

import app.session.SessionCompat;

public final class AuthCancelHelperCompat extends SessionCompat {
    public FingerprintDialog authHelper;

    public AuthCancelHelperCompat(Context context) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(12200));
        // Must already be set by SessionCompat's constructor; null fails the check below.
        CancellationSignal signal = this.cancellationSignal;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signal, StringDecoder.decode(12201));
        NoOpCancelCallbackFallback dismissListener = new NoOpCancelCallbackFallback();
        this.authHelper = new FingerprintDialog(context, signal, dismissListener);
    }
}
