package diag;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

/**
 * Diagnostics hooks of the app-code screen.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** Records a failed app-code attempt on the given screen (in the log). */
    public static void reportFailedAttempt(Fragment fragment) {
        Timber.w(fragment.getClass().getSimpleName());
    }
}
