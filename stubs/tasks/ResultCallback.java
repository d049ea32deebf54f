package tasks;

import app.tasks.PendingTask;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play Core's task completion source as the asset-pack and review copies in app/oblanex hand it on
 * (ServiceTask, SessionRequestTask, ServiceConnectionTask, app/review/ReviewTaskWrapper):
 * play-services-tasks' TaskCompletionSource; onError fails the task unless it is already complete.
 */
public class ResultCallback<T> extends TaskCompletionSource<T> implements PendingTask<T> {
    public void onError(Exception e) {
        trySetException(e);
    }
}
