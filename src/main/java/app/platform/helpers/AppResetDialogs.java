/*
 * Builds and shows a non-cancelable alert with one OK button for a fragment, and can erase the
 * app's user data through ActivityManager. showConfirmation builds the dialog through
 * createDialogBuilder and hands this helper, the fragment and the reset flag to
 * DialogConfirmListener for the button press. clearAppData acts only when that flag is true.
 */
package app.platform.helpers;

import android.app.ActivityManager;

import androidx.appcompat.app.AlertDialog;

import app.crash.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import de.evtavo.securego.wl.R;

import java.util.Objects;

public final class AppResetDialogs {

    public final AlertDialog.Builder createDialogBuilder(androidx.fragment.app.Fragment fragment, String title, String message) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(16223));
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(16224));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        // Back presses and outside taps cannot close the dialog, so it ends only through a button,
        // such as the OK button that showConfirmation adds.
        builder.setCancelable(false);
        return builder;
    }

    public final void clearAppData(androidx.fragment.app.Fragment fragment, boolean reset) {
        // Nothing happens when reset is false; clearApplicationUserData erases this app's own
        // stored data.
        if (reset) {
            Logger2.warn(StringDecoder.decode(16220), new Object[0]);
            Object systemService = fragment.requireContext().getSystemService(StringDecoder.decode(16221));
            Objects.requireNonNull(systemService, StringDecoder.decode(16222));
            ((ActivityManager) systemService).clearApplicationUserData();
        }
    }

    public final void showConfirmation(androidx.fragment.app.Fragment fragment, String title, String body, boolean reset) {
        AlertDialog.Builder createDialogBuilder = createDialogBuilder(fragment, title, body);
        createDialogBuilder.setPositiveButton(fragment.getString(R.string.btn_ok), new DialogConfirmListener(this, fragment, reset));
        createDialogBuilder.create().show();
        Logger2.debug(StringDecoder.decode(16225), new Object[0]);
    }
}
