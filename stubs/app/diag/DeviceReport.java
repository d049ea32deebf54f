package app.diag;

import java.util.Map;

/**
 * Stand-in for the SDK's crash or exception report (see AppConfig): its text is the stack trace.
 */
public final class DeviceReport {
    public final byte kind;
    public final String stackTrace;
    public final byte fatal;
    public final Map<String, Object> attributes;
    /**
     * Identifies the report; log lines of the same crash carry it.
     */
    public final long digest;

    public DeviceReport(byte kind, String stackTrace, byte fatal, Map<String, Object> attributes) {
        this.kind = kind;
        this.stackTrace = stackTrace;
        this.fatal = fatal;
        this.attributes = attributes;
        this.digest = stackTrace == null ? 0 : stackTrace.hashCode();
    }

    public final String serialize() {
        return this.stackTrace;
    }
}
