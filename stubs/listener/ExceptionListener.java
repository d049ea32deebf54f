package listener;

/**
 * Failure listener under the name runtime.misc.ActionHolder implements: the first commit's
 * callback.OnFailureListener and play-services-tasks' OnFailureListener in one, so the holder serves both.
 */
public interface ExceptionListener extends callback.OnFailureListener,
        com.google.android.gms.tasks.OnFailureListener {
}
