package app.diag;

import java.util.UUID;

/**
 * Stand-in for the SDK's event state (see AppConfig), written from its caller (TimestampSaver): the
 * id of the running session, one per process.
 */
public final class Event {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private Event() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
