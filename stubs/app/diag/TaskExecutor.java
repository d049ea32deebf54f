package app.diag;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the crash- and log-reporting SDK's worker (see AppConfig): one background thread.
 */
public final class TaskExecutor {
    public final ExecutorService service = Executors.newSingleThreadExecutor();
}
