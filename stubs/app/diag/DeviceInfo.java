package app.diag;

import app.tracking.SessionTracker;

/**
 * Stand-in for the SDK's device and session state (see AppConfig).
 */
public final class DeviceInfo {
    public static final SessionTracker sessionTracker = new SessionTracker();
    /**
     * The battery level in percent last read on an activity resume (ActivityResumeTask), -1 before.
     */
    public static int batteryLevel = -1;
    /**
     * Whether the device state is set up; screen reports are sent only then.
     */
    public static boolean initialized;
    /**
     * The folder the SDK keeps its files in (CacheFileDeleter); null until the SDK sets it.
     */
    public static String filesDir;

    private DeviceInfo() {
    }

    /**
     * The line separator the SDK appends to log lines of the given kind.
     */
    public static String createToken(byte kind) {
        return "\n";
    }
}
