/*
 * Adapts Timber logging to the reporting SDK. ReportingTree maps Android log priorities to SDK
 * levels and queues each message as an event, and for exceptions appends their stack trace as a
 * report to the log files, both only once AppConfig.initialized is set. LogBridge itself only
 * holds the AppInitializer.
 */
package app.logging;

import app.diag.AppConfig;
import app.diag.AppGlobals;
import app.diag.DeviceReport;
import app.diag.LogFiles;
import app.diag.LogLevels;
import app.diag.TimedEvent;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

public final class LogBridge {
    public final AppInitializer config;

    public LogBridge(AppInitializer config) {
        this.config = config;
    }

    // Forwards log lines of INFO level and above, and their exceptions, to the reporting SDK
    public static final class ReportingTree extends timber.log.Timber.Tree {
        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            // Verbose and debug lines are dropped before any work.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) return;

            // For example, Log.WARN maps to level 4, ERROR and ASSERT both map to 5, and any other
            // priority value maps to 1.
            final int level;
            switch (priority) {
                case Log.INFO:
                    level = 3;
                    break;
                case Log.WARN:
                    level = 4;
                    break;
                case Log.ERROR:
                case Log.ASSERT:
                    level = 5;
                    break;
                default:
                    level = 1;
            }

            boolean debugEnabled = AppGlobals.debugEnabled;
            if (AppConfig.initialized) {
                new TimedEvent((byte) 1, message, LogLevels.of(level), null, null, null).queue();
            }

            // Throwables that are not Exceptions, such as Errors, are not written to the log
            // files.
            if (throwable != null && throwable instanceof Exception) {
                Exception e = (Exception) throwable;
                // Reports carry an empty attribute map.
                final HashMap<String, Object> attributes = new HashMap<>(0);

                if (AppConfig.initialized) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    LogFiles.append(new DeviceReport((byte) 0, writer.toString(), (byte) 0, attributes).serialize());
                }
            }
        }
    }
}
