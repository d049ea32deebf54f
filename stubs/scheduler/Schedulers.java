package scheduler;

import okhttp3.internal.concurrent.TaskRunner;

/** OkHttp's shared TaskRunner under the name runtime.misc.ActionHolder passes to its connection pool. */
public final class Schedulers {
    public static final TaskRunner BACKGROUND = TaskRunner.INSTANCE;

    private Schedulers() {
    }
}
