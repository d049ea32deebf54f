package callback;

/**
 * Play Services tasks' RuntimeExecutionException under the name the copies in app/ipc catch: the
 * unchecked wrapper of a failed task's exception that getResult throws. Extends the real one.
 */
public class TaskExecutionException extends com.google.android.gms.tasks.RuntimeExecutionException {

    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
