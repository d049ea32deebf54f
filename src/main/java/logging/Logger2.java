/*
 * Routes the app's many logging names onto Timber's four levels. Every method passes its message
 * and format args through unchanged, so formatting and the planted trees are Timber's. Names that
 * differ only in spelling behave identically.
 */
package logging;

import timber.log.Timber;

/**
 * Thin facade over Timber under the names the app logs with.
 */
public final class Logger2 {
    /**
     * d, debug, debugFormat and debugMessage all log at debug level.
     */
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debugFormat(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debugMessage(String message, Object... args) {
        Timber.d(message, args);
    }

    /**
     * log, logEvent, logFormat, logMessage and info all log at info level.
     */
    public static void log(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logEvent(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logFormat(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logMessage(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    /**
     * trace and verbose both map to Timber's verbose level.
     */
    public static void trace(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * This overload and logException attach the throwable, so Timber records its stack trace with
     * the message.
     */
    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
