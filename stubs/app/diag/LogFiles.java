package app.diag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's log file (see AppConfig): the lines are kept in memory.
 */
public final class LogFiles {
    public static final List<String> lines = new ArrayList<>();

    private LogFiles() {
    }

    public static synchronized void append(String line) {
        lines.add(line);
    }

    public static void appendLog(String line) {
        append(line);
    }
}
