package app.diag;

/**
 * Stand-in for a timed record the SDK keeps open while a session runs (see AppConfig).
 */
public class DefaultRecord {
    public final String label;
    public final long startMs;

    public DefaultRecord(String label, long startMs) {
        this.label = label;
        this.startMs = startMs;
    }
}
