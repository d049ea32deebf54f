package app.diag;

/**
 * Stand-in for the SDK's task that ends the session after a crash (see AppConfig).
 */
public final class SessionResetTask implements Runnable {
    @Override
    public void run() {
        synchronized (DeviceInfo.sessionTracker) {
            DeviceInfo.sessionTracker.records.clear();
        }
    }
}
