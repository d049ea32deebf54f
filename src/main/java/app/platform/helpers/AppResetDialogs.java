package app.platform.helpers;

import android.app.ActivityManager;

import androidx.appcompat.app.AlertController;

import app.crash.StringDecoder;
import app.kotlin.internal.Intrinsics;
import app.logging.Logger2;
import de.evtavo.securego.wl.R;

import java.util.Objects;

public final class AppResetDialogs {

    /**
     * Only fragment and message are null-checked here, so title may be null. The caller adds the
     * buttons and shows the dialog.
     */
    public final androidx.appcompat.app.d_2.a_2 createDialogBuilder(androidx.fragment.app.n_2 fragment, String title, String message) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(16223));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(16224));
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(fragment.r0());
        AlertController.b_2 params = builder.a;
        params.d = title;
        params.f = message;
        params.k = false;
        return builder;
    }

    /**
     * Does nothing unless reset is true. When it is, all of the app's stored data is wiped, and
     * the system ends the app's process.
     */
    public final void clearAppData(androidx.fragment.app.n_2 fragment, boolean reset) {
        if (reset) {
            Logger2.warn(StringDecoder.decode(16220), new Object[0]);
            Object systemService = fragment.r0().getSystemService(StringDecoder.decode(16221));
            // Fails with a message here rather than with a bare exception at the cast below.
            Objects.requireNonNull(systemService, StringDecoder.decode(16222));
            ((ActivityManager) systemService).clearApplicationUserData();
        }
    }

    public final void showConfirmation(androidx.fragment.app.n_2 fragment, String title, String body, boolean reset) {
        androidx.appcompat.app.d_2.a_2 createDialogBuilder = createDialogBuilder(fragment, title, body);
        // The reset flag goes to the OK button's listener. Showing the dialog does not wipe
        // anything by itself.
        createDialogBuilder.c(fragment.K(R.string.btn_ok), new DialogConfirmListener(this, fragment, reset));
        createDialogBuilder.a().show();
        Logger2.debug(StringDecoder.decode(16225), new Object[0]);
    }
}
