package tasks;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * OkHttp's RealConnectionPool under the name runtime.misc.ActionHolder builds (its ConnectionPool role,
 * type 18); the real class is final, so this one holds one, made with the same arguments.
 */
public final class DelayedTask {
    public final RealConnectionPool pool;

    public DelayedTask(TaskRunner taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
