package app.diag;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's session record (see AppConfig), written from its caller (ActivityResumeTask,
 * kind 8 with the resumed screen's class name): sending keeps the record in memory.
 */
public final class SessionRecord {
    /**
     * The number of records the SDK keeps by default.
     */
    public static int defaultLimit = 100;
    public static final List<SessionRecord> sent = new ArrayList<>();

    public final byte kind;
    public final String name;

    public SessionRecord(byte kind, String name, Object value, Object start, Object end, Object duration,
            Object attributes, Object parent) {
        this.kind = kind;
        this.name = name;
    }

    public final void sendReport() {
        synchronized (sent) {
            if (sent.size() >= defaultLimit) {
                sent.remove(0);
            }
            sent.add(this);
        }
    }
}
