package background;

import java.util.concurrent.Executor;

/** Stand-in for the Play Services tasks' direct executor (TaskExecutors' second executor): runs on the calling thread. */
public final class BackgroundExecutor implements Executor {

    public BackgroundExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
