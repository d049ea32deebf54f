package app.diag;

/**
 * Stand-in for the SDK's session store (see AppConfig): its worker.
 */
public final class SessionStore {
    public static final TaskExecutor infoExecutor = new TaskExecutor();

    private SessionStore() {
    }
}
