package app.diag;

import app.tracking.SessionTracker;

/**
 * Stand-in for the SDK's device and session state (see AppConfig).
 */
public final class DeviceInfo {
    public static final SessionTracker sessionTracker = new SessionTracker();

    private DeviceInfo() {
    }

    /**
     * The line separator the SDK appends to log lines of the given kind.
     */
    public static String createToken(byte kind) {
        return "\n";
    }
}
