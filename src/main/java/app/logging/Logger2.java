/*
 * Each method passes its message and args unchanged to one Timber call, so the message is a format
 * string. Several names share a level: d and debug log at debug, e and error at error, and
 * communication is the info-level one.
 */
package app.logging;

import timber.log.Timber;

/**
 * Thin facade over Timber under the names the app logs with.
 */
public final class Logger2 {
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void communication(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
