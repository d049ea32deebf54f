/*
 * Runnable that lets FingerprintDialog post a delayed action: mode 0 refreshes the dialog's views,
 * and any other mode dismisses it.
 */
package app.platform.helpers;

import app.crash.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final FingerprintDialog dialog;

    public DialogRunnable(FingerprintDialog fingerprintDialog, int i) {
        this.mode = i;
        this.dialog = fingerprintDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = StringDecoder.decode(16185);
        FingerprintDialog fingerprintDialog = this.dialog;
        // FingerprintDialog builds one runnable of each kind, with modes 0 and 1, and posts them
        // after showing an error or a success state.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fingerprintDialog, str);
                fingerprintDialog.updateViews();
                return;
            default:
                Intrinsics.checkNotNullParameter(fingerprintDialog, str);
                fingerprintDialog.dismiss();
                return;
        }
    }
}
