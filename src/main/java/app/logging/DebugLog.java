package app.logging;

import timber.log.Timber;

/**
 * Thin facade over Timber.
 */
public final class DebugLog {
    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }
}
