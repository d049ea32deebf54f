package logging;

import timber.log.Timber;

/**
 * Thin facade over Timber.
 */
public final class Logger {
    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
