package helpers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;

/**
 * Stand-in for Play Core's task helpers used by the asset-pack copy (app/oblanex): await a task
 * (Tasks.await), and whether a session status is still active (not completed 4, failed 5 or
 * canceled 6).
 */
public final class TaskSupport {
    private TaskSupport() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    public static boolean isActive(int status) {
        return status != 4 && status != 5 && status != 6;
    }
}
