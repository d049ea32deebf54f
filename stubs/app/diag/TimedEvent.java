package app.diag;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's report event (see AppConfig): kind 1 is a log line, kind 2 the start
 * report, kind 3 the end of an earlier session (createTimed). Queued events are kept in memory.
 */
public final class TimedEvent {
    public static final List<TimedEvent> queued = new ArrayList<>();

    public final byte kind;
    public final String message;
    public final LogLevels level;
    /**
     * For a timed event (createTimed), the time it stands for in seconds; 0 otherwise.
     */
    public long timestamp;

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

    /**
     * The event that closes an earlier session (kind 3 in the stand-in): the time it ended, in
     * seconds, and that session's id.
     */
    public static TimedEvent createTimed(Context context, long timestamp, String sessionId) {
        TimedEvent event = new TimedEvent((byte) 3, sessionId, null, null, null, null);
        event.timestamp = timestamp;
        return event;
    }

    /**
     * Sends this event now instead of queueing it.
     */
    public final void flush() {
        HttpClient.sendAsync(toPayload(), false);
    }

    /**
     * The event as the JSON text the upload client takes.
     */
    public final String toPayload() {
        JSONObject json = new JSONObject();
        try {
            json.put("kind", this.kind);
            json.put("message", this.message);
            json.put("level", this.level == null ? null : this.level.name());
            json.put("time", this.timestamp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
