/*
 * Formats each message with String.format under Locale.US only when arguments are given, appends
 * any throwable's stack trace, and logs it under the tag at each method's fixed priority.
 */
package util;

import android.util.Log;
import java.util.Locale;

/**
 * Stand-in for Play Core's internal logger (asset-pack copy in app/oblanex): a tag and a level,
 * format-and-log calls under the names the copy uses for each level.
 */
public final class Logger {
    public final String tag;
    public final int level;

    public Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    private void log(int priority, Throwable t, String format, Object... args) {
        String text = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tag, String.valueOf(text));
    }

    public void debug(String format, Object... args) {
        log(Log.DEBUG, null, format, args);
    }

    public void logDebug(String format, Object... args) {
        log(Log.DEBUG, null, format, args);
    }

    public void info(String format, Object... args) {
        log(Log.INFO, null, format, args);
    }

    public void warn(String format, Object... args) {
        log(Log.WARN, null, format, args);
    }

    public void logWarning(String format, Object... args) {
        log(Log.WARN, null, format, args);
    }

    public void error(String format, Object... args) {
        log(Log.ERROR, null, format, args);
    }

    public void severe(String format, Object... args) {
        log(Log.ERROR, null, format, args);
    }

    public void logException(String format, Object... args) {
        log(Log.ERROR, null, format, args);
    }

    public void error(Throwable t, String format, Object... args) {
        log(Log.ERROR, t, format, args);
    }

    public void logError(Throwable t, String format, Object... args) {
        log(Log.ERROR, t, format, args);
    }
}
