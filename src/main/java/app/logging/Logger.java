package app.logging;

import timber.log.Timber;

/**
 * Thin facade over Timber.
 */
public final class Logger {
    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }
}
