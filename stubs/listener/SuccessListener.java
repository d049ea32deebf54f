package listener;

/**
 * Success listener under the name runtime.misc.ActionHolder implements: the first commit's
 * callback.OnSuccessListener and play-services-tasks' OnSuccessListener in one, so the holder serves both.
 */
public interface SuccessListener<TResult> extends callback.OnSuccessListener<TResult>,
        com.google.android.gms.tasks.OnSuccessListener<TResult>, tasks.SuccessListener<TResult> {
}
