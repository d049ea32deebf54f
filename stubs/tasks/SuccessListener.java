package tasks;

/**
 * Play asset delivery's success listener under the name app/ipc/DispatchRunnable casts to: the
 * play-services-tasks OnSuccessListener. listener.SuccessListener (runtime.misc.ActionHolder)
 * extends it.
 */
public interface SuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
