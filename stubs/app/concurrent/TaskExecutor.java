package app.concurrent;

import java.util.concurrent.Executor;

/** Stand-in for the GMS/ML Kit executor app.config.ExecutorHolder creates: runs each task on the calling thread. */
public final class TaskExecutor implements Executor {

    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
