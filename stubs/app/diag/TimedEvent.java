package app.diag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's report event (see AppConfig): kind 1 is a log line, kind 2 the start
 * report. Queued events are kept in memory.
 */
public final class TimedEvent {
    public static final List<TimedEvent> queued = new ArrayList<>();

    public final byte kind;
    public final String message;
    public final LogLevels level;

    public TimedEvent(byte kind, String message, LogLevels level, Object name, Object duration, Object attributes) {
        this.kind = kind;
        this.message = message;
        this.level = level;
    }

    public final void queue() {
        synchronized (queued) {
            queued.add(this);
        }
    }
}
