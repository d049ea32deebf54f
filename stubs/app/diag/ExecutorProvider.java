package app.diag;

/**
 * Stand-in for the SDK's shared worker (see AppConfig).
 */
public final class ExecutorProvider {
    public static final TaskExecutor shared = new TaskExecutor();

    private ExecutorProvider() {
    }
}
