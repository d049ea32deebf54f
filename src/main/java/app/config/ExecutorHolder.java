/*
 * Holds one process-wide TaskExecutor, created with argument 1 when the class loads.
 */
package app.config;

import app.concurrent.TaskExecutor;

public final class ExecutorHolder {
    public static final TaskExecutor EXECUTOR = new TaskExecutor(1);
}
