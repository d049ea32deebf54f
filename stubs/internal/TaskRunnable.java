package internal;

import core.ServiceTask;
import tasks.TaskSource;

/**
 * Stand-in for Play Core's remote task base as app/oblanex/PackRequestTask extends it: a ServiceTask
 * whose run() calls execute() and fails the task source with what execute() throws.
 */
public abstract class TaskRunnable extends ServiceTask {
    public TaskRunnable(TaskSource source) {
        super(source);
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            fail(e);
        }
    }
}
