package app.diag;

/**
 * Stand-in for the settings of the crash- and log-reporting SDK whose internals app.diag copies
 * (its classes are not served by any registry). Plain values set by app.logging.AppInitializer; no
 * report leaves the app.
 */
public final class AppConfig {
    public static String deviceId;
    public static boolean enabled;
    public static boolean offlineMode;
    public static String appKey;
    public static long launchTime;
    /**
     * Set once the start report has been queued; log lines are queued only after that.
     */
    public static boolean initialized;

    private AppConfig() {
    }
}
