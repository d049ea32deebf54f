package app.diag;

import android.content.Context;

/**
 * Stand-in for the SDK's session store (see AppConfig): its worker and when a report was last sent.
 */
public final class SessionStore {
    public static final TaskExecutor infoExecutor = new TaskExecutor();
    /**
     * When a report was last sent, in milliseconds (0 before the first); kept in memory.
     */
    private static volatile long lastSent;

    private SessionStore() {
    }

    public static long getLastSent(Context context) {
        return lastSent;
    }

    public static void setLastSent(Context context) {
        lastSent = System.currentTimeMillis();
    }
}
