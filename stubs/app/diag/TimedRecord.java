/*
 * Elapsed time comes from the record's start; the digest, as text, serves as session id and stack
 * trace.
 */
package app.diag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an open record closed by a crash (see AppConfig), written to the log as JSON.
 */
public final class TimedRecord {
    public final String sessionId;
    public final String previousSessionId;
    public final byte kind;
    public final String label;
    public final long durationMs;
    public final long digest;

    public TimedRecord(DefaultRecord record, byte kind, long digest, String previousSessionId) {
        this.sessionId = String.valueOf(digest);
        this.previousSessionId = previousSessionId;
        this.kind = kind;
        this.label = record.label;
        this.durationMs = System.currentTimeMillis() - record.startMs;
        this.digest = digest;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("stack", new JSONArray());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public final String stackTrace() {
        return String.valueOf(this.digest);
    }
}
