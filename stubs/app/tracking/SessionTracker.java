package app.tracking;

import app.diag.DefaultRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crash- and log-reporting SDK's open records of the session (see
 * app.diag.AppConfig).
 */
public final class SessionTracker {
    public final Map<String, DefaultRecord> records = new HashMap<>();
}
